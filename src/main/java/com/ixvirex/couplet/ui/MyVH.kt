/*
 * Base view holder whose subclasses fill their views from one CoupletCategory.
 */
package com.ixvirex.couplet.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.couplet.data.CoupletCategory

abstract class MyVH(root: View): RecyclerView.ViewHolder(root) {

    abstract fun bind(category: CoupletCategory)

}
