package com.bravinex.cyhshop.view.suspension;

/**
 * 需要悬停标题的数据项实现此接口
 */
public interface ISuspensionInterface {

    /**
     * if contentItem is in suspension,return true
     * else return false
     *
     * @return isShowSuspension
     */
    boolean isShowSuspension();

    /**
     * if is in suspension,return suspension's tag
     *
     * @return suspensionTag
     */
    String getSuspensionTag();

}
