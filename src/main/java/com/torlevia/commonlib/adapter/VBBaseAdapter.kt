/*
 * A RecyclerView adapter base that creates each item's ViewBinding by reflection from the
 * subclass's first generic argument. Subclasses then fill views in convert through holder.binding.
 */
package com.torlevia.commonlib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 *  ClassName: VBBaseAdapter
 *  Description:通过反射封装带ViewBinding的Adapter，实例化Adapter时的使用姿势：
 *  ```
 *  class XxxAdapter : VBBaseAdapter<XxxBinding, XXXBean>(
 *      R.layout.xxx,
 *      null
 *  ) {
 *      override fun convert(holder: VBViewHolder<XxxBinding>, item: XXXBean) {
 *          holder.binding.tvDetail.text = item.xxxx
 *      }
 *  }
 *  ```
 *
 */
abstract class VBBaseAdapter<VB : ViewBinding,T >(
    @JvmField @LayoutRes val layoutResId : Int ,
    data:List<T>? = null,
    ):BaseQuickAdapter<T, VBViewHolder<VB>>(layoutResId, data) {

    /**
     * The binding class is read from the direct superclass's type arguments. The concrete adapter
     * must therefore extend VBBaseAdapter directly with a concrete binding type, or the casts
     * fail.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val entityClass: Class<VB> =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Generated binding classes expose a static inflate(LayoutInflater, ViewGroup, boolean),
        // so invoke is called with a null receiver.
        val inflate: Method = entityClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // With attachToParent set to false, the RecyclerView attaches the root view itself. The
        // layout comes from the binding, not from layoutResId.
        val invoke: Any? = inflate.invoke(null, LayoutInflater.from(parent?.context), parent, false)
        return VBViewHolder(invoke as VB)
    }
}
