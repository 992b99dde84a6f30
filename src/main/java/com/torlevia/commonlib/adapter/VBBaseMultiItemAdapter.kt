/*
 * A multi-type adapter in which each item type has its own binding factory. Subclasses register
 * factories with addViewBinding, and onCreateDefViewHolder looks the factory up by viewType and
 * wraps the result in a holder.
 */
package com.torlevia.commonlib.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.LazyThreadSafetyMode

/**
 * Description: VBViewHolder base
 *
 */
abstract class VBBaseMultiItemAdapter<T : MultiItemEntity>(
    data: List<T>? = ArrayList()
) : BaseMultiItemQuickAdapter<T, VBViewHolder<ViewBinding>>(data) {

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, and the map is created on first access.
     */
    private val bindingsLazy = lazy(LazyThreadSafetyMode.NONE) {
        SparseArray<(LayoutInflater, ViewGroup, Boolean) -> ViewBinding>()
    }
    private val bindings by bindingsLazy

    /**
     * Registering the same itemType again replaces the earlier factory.
     */
    fun addViewBinding(itemType: Int, inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) {
        bindings.put(itemType, inflate)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<ViewBinding> {
        // An item type with no registered factory throws here and produces no holder.
        val inflate = bindings[viewType]
            ?: throw IllegalArgumentException("ViewType: $viewType found ViewBinding\uff0cplease use addViewBinding() first!")
        return VBViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
