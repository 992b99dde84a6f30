/*
 * Builds the fixed category list for the home grid and publishes it through LiveData.
 * loadCategories creates eight categories in a set order. While extraItemEnabled is true, it
 * inserts an ad placeholder at index 4, then sets categories.value. The fragment clears
 * extraItemEnabled when the placeholder is closed, so later loads leave it out.
 */
package com.ixvirex.couplet.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvirex.couplet.data.CoupletApi
import com.ixvirex.couplet.data.CoupletCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CoupletMainViewModel @Inject constructor(
    val apiServer: CoupletApi
) : ViewModel() {

    /**
     * Null until loadCategories has run once.
     */
    val categories = MutableLiveData<List<CoupletCategory>>()
    /**
     * Read by the fragment's span lookup and cleared by its close callback; it is not reset within
     * the view model.
     */
    var extraItemEnabled = true

    fun loadCategories() {
        // categories.value is assigned directly, which works because viewModelScope runs on the
        // main dispatcher.
        viewModelScope.launch {
            // Each synopsis splits on the middle dot; a string without one, such as the fifth
            // entry, yields a one-element list.
            val originList = mutableListOf(
                CoupletCategory(
                    name = "节庆联",
                    synopsis = "春节·中秋·节气".split("·"),
                    id = 5
                ),
                CoupletCategory(
                    name = "婚嫁联",
                    synopsis = "婚配·嫁娶".split("·"),
                    id = 2
                ),
                CoupletCategory(
                    name = "生子联",
                    synopsis = "早生贵子·喜得千金".split("·"),
                    id = 53
                ),
                CoupletCategory(
                    name = "贺寿联",
                    synopsis = "少年·壮年·老年".split("·"),
                    id = 7
                ),
                CoupletCategory(
                    name = "题赠联",
                    synopsis = "祝愿与祝福".split("·"),
                    id = 8
                ),
                CoupletCategory(
                    name = "宅第联",
                    synopsis = "镇宅·自勉".split("·"),
                    id = 3
                ),
                CoupletCategory(
                    name = "庆贺联",
                    synopsis = "开业·乔迁·升学".split("·"),
                    id = 4
                ),
                CoupletCategory.MOURNING
            )
            // if still show extra ad item
            if (extraItemEnabled) {
                // Inserting at 4 shifts the original fifth entry to index 5, giving nine items
                // with the ad at position 4.
                originList.add(4, CoupletCategory(
                    isAd = true
                ))
            }

            // update
            categories.value = originList
        }
    }
}
