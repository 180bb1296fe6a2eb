/*
 * Serializable bundle of shop header data: shop name and id, a merchant id, a contact mobile, an
 * order count, a red-paper count, a photo, saler name and mobile, and an audit status. Only plain
 * getters and setters move the values.
 */
package com.bravinex.cyhshop.common.bean;

import java.io.Serializable;

public class HeaderInfo implements Serializable{


	/**
	 * With an explicit stream version id, adding or removing fields keeps older serialized
	 * instances readable, but changing a field's type does not.
	 */
	private static final long serialVersionUID = 1758229746974718850L;
	private String shopName;
	private String mobile;
	private Integer shopId;
	/**
	 * merchantId is a primitive and reads 0 when unset. The Integer and Long fields read null, so
	 * unboxing getShopId, getOrderNum, getRedPaperNum or getShopAuditStatus throws
	 * NullPointerException until they are set.
	 */
	private int merchantId;
	private Long orderNum;
	private Integer redPaperNum;
	private String photo;
	private String salerMobile;
	private String salerName;
	private Integer shopAuditStatus;
	public int getMerchantId() {
		return merchantId;
	}

	public String getMobile() {
		return mobile;
	}

	public Long getOrderNum() {
		return orderNum;
	}

	public String getPhoto() {
		return photo;
	}

	public Integer getRedPaperNum() {
		return redPaperNum;
	}

	public String getSalerMobile() {
		return salerMobile;
	}

	public String getSalerName() {
		return salerName;
	}

	public Integer getShopAuditStatus() {
		return shopAuditStatus;
	}

	public Integer getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setMerchantId(int merchantId) {
		this.merchantId = merchantId;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrderNum(Long orderNum) {
		this.orderNum = orderNum;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setRedPaperNum(Integer redPaperNum) {
		this.redPaperNum = redPaperNum;
	}

	public void setSalerMobile(String salerMobile) {
		this.salerMobile = salerMobile;
	}

	public void setSalerName(String salerName) {
		this.salerName = salerName;
	}

	public void setShopAuditStatus(Integer shopAuditStatus) {
		this.shopAuditStatus = shopAuditStatus;
	}

	public void setShopId(Integer shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
}
