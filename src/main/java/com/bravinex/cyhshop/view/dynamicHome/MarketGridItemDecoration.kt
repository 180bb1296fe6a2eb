package com.bravinex.cyhshop.view.dynamicHome

import com.bravinex.cyhshop.view.GridDivider

/**
 * Gaps between the cells of a home-page module grid or strip (horizontal, vertical spacing in px).
 */
class MarketGridItemDecoration(horizontalSpacing: Int, verticalSpacing: Int) :
    GridDivider(horizontalSpacing, verticalSpacing)
