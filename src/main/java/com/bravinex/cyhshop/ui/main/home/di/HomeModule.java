package com.bravinex.cyhshop.ui.main.home.di;

import dagger.Module;

/**
 *
 *
 * 首页模块主dagger 注入类
 *
 * */
@Module
public class HomeModule {

}
