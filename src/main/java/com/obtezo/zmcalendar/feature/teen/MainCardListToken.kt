package com.obtezo.zmcalendar.feature.teen

import com.obtezo.zmcalendar.widget.main.adapter.MainCardType
import n7.GsonTypes

/**
 * Carries the full generic type ArrayList<MainCardType> so the card list can be read back with its
 * element type intact.
 */
class MainCardListToken : GsonTypes<ArrayList<MainCardType>>()
