/*
 * Event identifiers compared against `EventBean.event`, plus one String key.
 */
package com.bravinex.baselib.bean.event;

/**
 * Describe: Event 常量
 */
public class EventConstant {

    /**
     * The literals are hexadecimal, so the names repeat hex digits rather than decimal values. For
     * example, `0X8007` is 32775, not 8007. Match on the constant, never on the number in its
     * name. Every int value here is distinct, so they can share one switch.
     */
    public static final int EVENT_80156 = 0X80156;
    /**
     * Seven hex digits, unlike its six-digit neighbours, but still a distinct value.
     */
    public static final int EVENT_801157 = 0X801157;
    public static final int EVENT_801158 = 0X801158;
    public static final int EVENT_80160 = 0X80160;
    public static final int EVENT_80161 = 0X80161;
    public static final int EVENT_80162 = 0X80162;
    public static final int EVENT_80163 = 0X80163;
    public static final int EVENT_80164 = 0X80164;
    public static final int EVENT_80165 = 0X80165;
    public static final int EVENT_80167 = 0X80167;
    public static final int EVENT_9004 = 0X9004;
    public static final int EVENT_9005 = 0X9005;
    public static final int EVENT_9016 = 0X9016;
    public static final int EVENT_9017 = 0X9017;
    public static final int EVENT_9018 = 0X9018;
    /**
     * A String, so it can't go into `EventBean`'s int `event` field as these other constants can.
     */
    public static final String START_SHOPPING_CART_ANIM = "START_SHOPPING_CART_ANIM"; //购物车抛物线动画


    public static final int EVENT_8007 = 0X8007;
    public static final int EVENT_8009 = 0X8009;
    public static final int EVENT_8010 = 0X8010;
    public static final int EVENT_8011 = 0X8011;
    public static final int EVENT_80015 = 0X80015;
    public static final int EVENT_80123 = 0X80123;
    public static final int EVENT_80124 = 0X80124;
    public static final int EVENT_80125 = 0X80125;
    public static final int EVENT_80126 = 0X80126;
    public static final int EVENT_80127 = 0X80127;
    public static final int EVENT_80130 = 0X80130;
    public static final int EVENT_80131 = 0X80131;
    public static final int EVENT_80132 = 0X80132;
    public static final int EVENT_80133 = 0X80133;
    public static final int EVENT_80134 = 0X80134;
    public static final int EVENT_80138 = 0X80138;
    public static final int EVENT_80141 = 0X80141;
    public static final int EVENT_80142 = 0X80142;
    public static final int EVENT_80145 = 0X80145;
    public static final int EVENT_80147 = 0X80147;
    public static final int EVENT_80148 = 0X80148;
    public static final int EVENT_80149 = 0X80149;
    public static final int EVENT_80150 = 0X80150;
    public static final int EVENT_80151 = 0X80151;
    public static final int EVENT_80152 = 0X80152;
    public static final int EVENT_80153 = 0X80153;
}
