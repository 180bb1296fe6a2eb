/*
 * Describes one storehouse entry: several location text fields, an Integer storehouseCode, and two
 * Boolean flags, defaultStorehouse and ifEnter. The flag getters differ in how they treat null.
 * getIfEnter, isIfEnter and isDefaultStorehouse turn null into false, while getDefaultStorehouse
 * returns the raw wrapper. Each flag has a Boolean and a boolean setter that both write the same
 * field.
 */
package com.bravinex.cyhshop.bean.response.V3;

import java.io.Serializable;

public class StorehouseCodeList implements Serializable
{

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable as long as this value
	 * stays the same.
	 */
	private static final long serialVersionUID = -4189378131462386827L;

	private String city;
	private Boolean defaultStorehouse;
	private String district;
	private Boolean ifEnter;
	private String poiAddr;
	private String poiName;
	private String poiTag;
	private String provice;
	/**
	 * An Integer that may be null. H5ToGoodsDetailBean holds its storehouseCode as a String, so
	 * matching the two needs a conversion.
	 */
	private Integer storehouseCode;
	private String town;

	public String getCity()
	{
		return city;
	}

	/**
	 * Can return null, unlike isDefaultStorehouse, which maps null to false.
	 */
	public Boolean getDefaultStorehouse()
	{
		return defaultStorehouse;
	}

	public String getDistrict()
	{
		return district;
	}

	public Boolean getIfEnter()
	{
		// Maps null to false, so this wrapper getter never returns null and agrees with isIfEnter.
		return ifEnter == null ? false : ifEnter;
	}

	public String getPoiAddr()
	{
		return poiAddr;
	}

	public String getPoiName()
	{
		return poiName;
	}

	public String getPoiTag()
	{
		return poiTag;
	}

	public String getProvice()
	{
		return provice;
	}

	public Integer getStorehouseCode()
	{
		return storehouseCode;
	}

	public String getTown()
	{
		return town;
	}
	public boolean isDefaultStorehouse()
	{
		return defaultStorehouse == null ? false : defaultStorehouse;
	}

	public boolean isIfEnter()
	{
		return ifEnter != null && ifEnter;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public void setDefaultStorehouse(Boolean defaultStorehouse)
	{
		this.defaultStorehouse = defaultStorehouse;
	}
	/**
	 * Both overloads write the same Boolean field, and this one autoboxes. Only the Boolean
	 * overload can put null back; a call with a literal null resolves to it.
	 */
	public void setDefaultStorehouse(boolean defaultHouse)
	{
		this.defaultStorehouse = defaultHouse;
	}

	public void setDistrict(String district)
	{
		this.district = district;
	}

	public void setIfEnter(Boolean ifEnter)
	{
		this.ifEnter = ifEnter;
	}

	public void setIfEnter(boolean ifEnter)
	{
		this.ifEnter = ifEnter;
	}

	public void setPoiAddr(String poiAddr)
	{
		this.poiAddr = poiAddr;
	}

	public void setPoiName(String poiName)
	{
		this.poiName = poiName;
	}

	public void setPoiTag(String poiTag)
	{
		this.poiTag = poiTag;
	}

	public void setProvice(String provice)
	{
		this.provice = provice;
	}

	public void setStorehouseCode(Integer storehouseCode)
	{
		this.storehouseCode = storehouseCode;
	}

	public void setTown(String town)
	{
		this.town = town;
	}

	@Override
	public String toString()
	{
		// Lists only storehouseCode, defaultStorehouse and ifEnter, printed raw, so a null field
		// shows as "null".
		return "StorehouseCodeList{" +
				"storehouseCode=" + storehouseCode +
				", defaultStorehouse=" + defaultStorehouse +
				", ifEnter=" + ifEnter +
				'}';
	}
}
