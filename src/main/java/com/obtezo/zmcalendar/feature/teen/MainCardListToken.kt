/*
 * Declares a Gson type token for ArrayList<MainCardType>, so the saved card list can be read back
 * with its element type.
 */
package com.obtezo.zmcalendar.feature.teen

import com.obtezo.zmcalendar.widget.main.adapter.MainCardType
import com.google.gson.reflect.TypeToken

class MainCardListToken : TypeToken<ArrayList<MainCardType>>()
