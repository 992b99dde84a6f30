/*
 * Binds NewsItem records to one of five row layouts. The init block pairs each item type key with
 * a layout inflater. convert hands each holder to the bind method for its binding class, then
 * shows or hides the dislike button. Most text layouts follow one pattern: a title, a source line
 * made of the media name plus a time relative to now, and images loaded with rounded corners.
 */
package com.obtezo.zmcalendar.feature.main.news.adapter

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.helper.DurationFormat
import com.blankj.utilcode.util.TimeUtils
import com.torlevia.commonlib.adapter.VBBaseMultiItemAdapter
import com.torlevia.commonlib.adapter.VBViewHolder
import com.torlevia.commonlib.util.ImageLoader
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.databinding.IncludeItemBassNewsAdBinding
import com.obtezo.zmcalendar.databinding.IncludeItemBassNewsBBinding
import com.obtezo.zmcalendar.databinding.IncludeItemBassNewsCBinding
import com.obtezo.zmcalendar.databinding.IncludeItemBassNewsEBinding
import com.obtezo.zmcalendar.databinding.IncludeItemBassVideoDBinding
import news.model.NewsItem

class NewsAdapter(val activity: Activity):
    VBBaseMultiItemAdapter<NewsItem>() {

    /**
     * Runs from convert with the item and its current adapter position every time a row is bound,
     * not when it is clicked. The default does nothing.
     */
    var callBack: (item: NewsItem, position: Int)->Unit = {_,_->}

    /**
     * The type keys 2, 4, 12, 8 and 21 each map to one layout inflater.
     */
    init {
        addViewBinding(2, IncludeItemBassNewsBBinding::inflate)
        addViewBinding(4, IncludeItemBassNewsCBinding::inflate)
        addViewBinding(12, IncludeItemBassVideoDBinding::inflate)
        addViewBinding(8, IncludeItemBassNewsEBinding::inflate)
        addViewBinding(21, IncludeItemBassNewsAdBinding::inflate)
    }

    /**
     * Calls the base first so its listeners stay in place, then registers R.id.dislike as a
     * clickable child of every holder.
     */
    override fun bindViewClickListener(holder: VBViewHolder<ViewBinding>?) {
       super.bindViewClickListener(holder)

        holder?.addOnClickListener(R.id.dislike)
    }

    interface NewsCallback {
        fun onItemClick(item: NewsItem)
    }

    override fun convert(holder: VBViewHolder<ViewBinding>, item: NewsItem) {
        callBack(item, holder.bindingAdapterPosition)

        // Dispatch goes by binding class, not by type key. Any binding the first four cases miss
        // is cast to the type-2 layout binding, so a layout added in init also needs its own case
        // here.
        when (val binding = holder.binding) {
            is IncludeItemBassNewsCBinding -> {
                bindNewsC(binding, item)
            }
            is IncludeItemBassVideoDBinding -> {
                bindVideo(binding, item)
            }
            is IncludeItemBassNewsEBinding -> {
                bindNewsE(binding, item)
            }
            is IncludeItemBassNewsAdBinding -> {
                bindNewsAd(binding, item)
            }
            else -> {
                bindNewsB(binding as IncludeItemBassNewsBBinding, item)
            }
        }

        // Uses a safe call because getView can return null. The button shows only when
        // dislikeReasons is non-null and non-empty.
        val dislike = holder.getView<View>(R.id.dislike)
        dislike?.isVisible = !item.dislikeReasons.isNullOrEmpty()
    }

    fun bindNewsAd(binding: IncludeItemBassNewsAdBinding, item: NewsItem) {

    }

    fun bindNewsE(
        binding: IncludeItemBassNewsEBinding,
        item: NewsItem
    ) {
        binding.title.text = item.title

        // Builds the source line from media, two tabs, then the time converted to a Long and
        // rendered relative to now. With a null time, only the media text remains.
        val builder = StringBuilder()
        builder.append(item.media)

        item.time?.let {
            builder.append("\t\t")
            builder.append(TimeUtils.getFriendlyTimeSpanByNow(it.toLong()))
        }

        binding.title.text = item.title
        binding.source.text = builder
        // A missing first image becomes an empty string, so the loader is still called for the
        // view.
        val image = item.images?.getOrNull(0) ?: ""
        ImageLoader.with().loadRoundedCorners(mContext, image, binding.newsImage, 8)
    }

    fun bindVideo(
        binding: IncludeItemBassVideoDBinding,
        item: NewsItem
    ) {
        binding.title.text = item.title

        val builder = StringBuilder()
        builder.append(item.media)

        item.time?.let {
            builder.append("\t\t")
            builder.append(TimeUtils.getFriendlyTimeSpanByNow(it.toLong()))
        }

        binding.title.text = item.title
        binding.source.text = builder
        // A null videoTime is passed as 0L, so the duration label always gets a formatted value.
        binding.tnVideoTime.text =  DurationFormat.formatDuration(item.videoTime?:0L )
        val image = item.images?.getOrNull(0) ?: ""
        ImageLoader.with().loadRoundedCorners(mContext, image, binding.tnVideoImage, 8)
    }

    fun bindNewsC(
        binding: IncludeItemBassNewsCBinding,
        item: NewsItem
    ) {
        binding.title.text = item.title
        // Each of the three slots falls back to an empty string on its own. An item with a single
        // image still triggers three loader calls, two of them with empty strings.
        val image1 = item.images?.getOrNull(0) ?: ""
        val image2 = item.images?.getOrNull(1) ?: ""
        val image3 = item.images?.getOrNull(2) ?: ""

        ImageLoader.with().loadRoundedCorners(mContext, image1, binding.newsIv1, 8)
        ImageLoader.with().loadRoundedCorners(mContext, image2, binding.newsIv2, 8)
        ImageLoader.with().loadRoundedCorners(mContext, image3, binding.newsIv3, 8)

        val builder = StringBuilder()
        builder.append(item.media)

        item.time?.let {
            builder.append("\t\t")
            builder.append(TimeUtils.getFriendlyTimeSpanByNow(it.toLong()))
        }

        binding.title.text = item.title
        binding.source.text = builder
    }

    fun bindNewsB(
        binding: IncludeItemBassNewsBBinding,
        item: NewsItem
    ) {
        val builder = StringBuilder()
        builder.append(item.media)

        item.time?.let {
            builder.append("\t\t")
            builder.append(TimeUtils.getFriendlyTimeSpanByNow(it.toLong()))
        }

        binding.title.text = item.title
        // Set on every bind, so the type-2 title is capped at two lines whatever the layout
        // declares.
        binding.title.maxLines = 2
        binding.source.text = builder
        val image = item.images?.getOrNull(0) ?: ""
        ImageLoader.with().loadRoundedCorners(mContext, image, binding.newsImage, 8)

    }
}
