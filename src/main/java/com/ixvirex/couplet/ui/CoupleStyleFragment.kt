/*
 * Shows one couplet in several visual styles inside a horizontally paging ViewPager2, with back,
 * share and contact actions. onCreate decodes the couplet and launch mode from the arguments.
 * onViewCreated builds the style list, wires the adapter, the page scaling and a wrap-around
 * callback, then stores the binding. Each page's ViewHolder hands the couplet, its style and the
 * goBefore/goNext lambdas to a CoupletView, so that view can move the pager itself. Share and
 * contact actions log analytics events or notify the injected selection listener with the current
 * couplet.
 */
package com.ixvirex.couplet.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixvirex.couplet.R
import com.ixvirex.couplet.data.AnalyticsEvents
import com.ixvirex.couplet.data.Couplet
import com.ixvirex.couplet.data.CoupletSelectionListener
import com.ixvirex.couplet.databinding.CoupletStyleBinding
import com.ixvirex.couplet.databinding.CoupletStyleItemBinding
import com.ixvirex.couplet.ui.view.CoupletStyle
import com.ixvirex.couplet.ui.view.CoupletView
import com.google.gson.Gson
import com.torlevia.commonlib.share.dialog.ShareCoupletDialog
import com.torlevia.commonlib.view.SimpleBottomDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoupleStyleFragment : Hilt_CoupleStyleFragment(R.layout.couplet_style) {
    companion object {
        const val ARG_COUPLET = "couplet"
        const val ARG_IS_FROM_ACTIVITY = "isFromActivity"
        /**
         * isFromActivity is read from the arguments in onCreate, so which exit path is taken is
         * fixed for the fragment's whole life.
         */
        fun onBackClick(mFragment: CoupleStyleFragment, view: View) {
            if (mFragment.isFromActivity) {
                mFragment.requireActivity().finish()
            } else {
                mFragment.findNavController().popBackStack()
            }
        }
        fun onShareClick(
            mFragment: CoupleStyleFragment,
            binding: CoupletStyleBinding,
            view: View
        ) {
            // Renders the share bitmap from the first CoupletView found under the pager and shows
            // it in a bottom dialog. Each share override logs a duilian_results_share event tagged
            // with the couplet id, then keeps the dialog's default behaviour by calling super.
            mFragment.lifecycleScope.launch {

                val shareBitmap =
                    binding.vpCouplet.findViewById<CoupletView>(R.id.couplet_view)!!
                        .createShareBitmap()

                SimpleBottomDialog(
                    mFragment.requireActivity(),
                    object : ShareCoupletDialog(mFragment.activity, shareBitmap, "对联") {
                        override fun onWechatShareClick() {
                            mFragment.statistics.logEvent("duilian_results_share", "ShareWechatClick:${mFragment.couplet.id}")
                            super.onWechatShareClick()
                        }
                        override fun onQqShareClick() {
                            mFragment.statistics.logEvent("duilian_results_share", "ShareQqClick:${mFragment.couplet.id}")
                            super.onQqShareClick()
                        }
                        override fun onSavePicClick() {
                            mFragment.statistics.logEvent("duilian_results_share", "ShareSavePicClick:${mFragment.couplet.id}")
                            super.onSavePicClick()
                        }
                                   override fun onWechatMomentShareClick() {
                           mFragment.statistics.logEvent("duilian_results_share", "ShareWechatMomentClick:${mFragment.couplet.id}")
                           super.onWechatMomentShareClick()
                       }
                    }, -1).show()
            }
        }
        /**
         * Shrinks pages by their distance from the centre. Position 0 keeps scale 1.0, a page at
         * 0.5 gets 1 - 0.25 = 0.75, and a page one full width away gets 0.5.
         */
        fun applyPageScale(page: View, position: Float) {
            val scaleFactor= (1 - abs(position) * 0.5).toFloat()
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
        }
    }
    @Inject
    lateinit var statistics: AnalyticsEvents
    @Inject
    lateinit var feedback: CoupletSelectionListener
    lateinit var contentAdapter: ViewAdapter
    lateinit var binding: CoupletStyleBinding
    var isFromActivity = false
    /**
     * Used only when the fragment has no arguments; otherwise onCreate replaces it with the
     * JSON-decoded couplet.
     */
    var couplet =
        Couplet("aaa", "bbbbb", "ccccc", "")
    /**
     * Steps back one page with wrap-around; adding itemCount keeps the sum non-negative, e.g. with
     * 4 items at page 0, (0 + 4 - 1) % 4 = 3. It reads binding only when invoked, so it works only
     * after onViewCreated has finished.
     */
    var goBefore: () -> Unit = {
        binding.vpCouplet.currentItem =
            (binding.vpCouplet.currentItem + contentAdapter.itemCount - 1) % contentAdapter.itemCount
    }
    /**
     * Steps forward with wrap-around, e.g. with 4 items at page 3, (3 + 4 + 1) % 4 = 0.
     */
    var goNext: () -> Unit = {
        binding.vpCouplet.currentItem =
            (binding.vpCouplet.currentItem + contentAdapter.itemCount + 1) % contentAdapter.itemCount
    }
    /**
     * The six id lists share no value, so at most one check adds anything, and only the third adds
     * two styles. An unmatched id falls back to STYLE_TWO, so the result always holds either one
     * or four styles.
     */
    fun createStyleList(): List<CoupletStyle> {
        val coupletStyleList = mutableListOf<CoupletStyle>()
        couplet.toString()
        if(listOf(47,42,45,44,41,40,43,48,46,66,69,67,71,70,68,51,49,52,50).contains(couplet.categoryId)){
            coupletStyleList.add(CoupletStyle.STYLE_THREE)
        }
        if(listOf(76,53,75,72,73,74).contains(couplet.categoryId)){
            coupletStyleList.add(CoupletStyle.STYLE_ONE_ALT)
        }
        if(listOf(54,61,56,62,65,57,58,59,55,63,60).contains(couplet.categoryId)){
            coupletStyleList.add(CoupletStyle.STYLE_TWO)
            coupletStyleList.add(CoupletStyle.STYLE_ONE)
        }
        if(listOf(23,21,22,24,20,16,18,17,19).contains(couplet.categoryId)){
            coupletStyleList.add(CoupletStyle.STYLE_FIVE)
        }
            if(listOf(64).contains(couplet.categoryId)){
                coupletStyleList.add(CoupletStyle.STYLE_SIX)
            }
            if(listOf(37,31,35,32,30,39,33,36,29,26,38,27,34,25,28).contains(couplet.categoryId)){
                coupletStyleList.add(CoupletStyle.STYLE_FOUR)
            }
        if(coupletStyleList.isEmpty()){
            coupletStyleList .add(CoupletStyle.STYLE_TWO)
        }else if(coupletStyleList.size>1){
            // Adds a copy of the last style at the front and of the first at the end, for the
            // looping pager: [STYLE_TWO, STYLE_ONE] becomes [STYLE_ONE, STYLE_TWO, STYLE_ONE,
            // STYLE_TWO].
            val firstItem = coupletStyleList.first()
            val lastItem = coupletStyleList.last()
            coupletStyleList.add(0,lastItem)
            coupletStyleList.add(firstItem)
        }
        return coupletStyleList
    }
    /**
     * Writes the bitmap as a quality-80 JPEG into a zqhd folder under external storage, creating
     * missing folders, and returns a file Uri. An existing file of the same name is overwritten,
     * and any exception is printed and yields null.
     */
    fun saveBitmap(bm: Bitmap, picName: String): Uri? {
        try {
            val fileName = Environment.getExternalStorageDirectory().absolutePath + "/zqhd/" + picName + ".jpg"
            val file = File(fileName)
            if (!file.exists()) {
                file.parentFile.mkdirs()
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            bm.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
            fos.close()
            return Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the default couplet and isFromActivity = false stay in place.
        arguments?.let {
            couplet = Gson().fromJson(it.getString(ARG_COUPLET), Couplet::class.java)
            isFromActivity = it.getBoolean(ARG_IS_FROM_ACTIVITY)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CoupletStyleBinding.bind(view)
        binding.ivBack.setOnClickListener { onBackClick(this, it) }
        binding.ivShare.setOnClickListener { onShareClick(this, binding, it) }
        contentAdapter = ViewAdapter(createStyleList())
        //列表首尾各多一项时，从第1项开始
        val startPosition = if (contentAdapter.itemCount < 3) 0 else 1
        binding.vpCouplet.apply {
            adapter = contentAdapter
            setPageTransformer { page, position ->  applyPageScale(page, position) }
            // When scrolling settles on a duplicated end page, jumps without animation to the real
            // page it copies, so swiping seems endless. With 4 items, resting on 0 moves to 2 and
            // resting on 3 moves to 1. A single page skips this.
            registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageScrollStateChanged(state: Int) {
                    val currentPosition = binding.vpCouplet.currentItem
                    if (state == ViewPager2.SCROLL_STATE_IDLE && startPosition != 0) {
                        if (currentPosition == 0) {
                            setCurrentItem(contentAdapter.itemCount - 2, false)
                        } else if (currentPosition == contentAdapter.itemCount - 1) {
                            setCurrentItem(1, false)
                        }
                    }
                }
            })
            setCurrentItem(startPosition, false)
        }
        // Stored only after setup: goBefore and goNext read this field, while the code above uses
        // the local binding.
        this.binding = binding
    }
    inner class ViewHolder(val binding: CoupletStyleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Gives the page's CoupletView the fragment's couplet and this style, redraws it, and
         * shares the fragment's paging lambdas so actions inside the view can change pages.
         */
        fun bind2(coupletStyle: CoupletStyle) {
            binding.coupletView.apply {
                this.couplet = this@CoupleStyleFragment.couplet
                setOrUpdateCoupleStyle(coupletStyle)
                invalidate()
                this.goBefore = this@CoupleStyleFragment.goBefore
                this.goNext = this@CoupleStyleFragment.goNext
            }
            // All colours come from string fields of the style; tv1 and tv2 share one colour, and
            // the contact link uses a second.
            binding.coupletView.setBackgroundColor(Color.parseColor(coupletStyle.bgColor))
            binding.apply {
                tvContact.apply {
                    // The contact text is an HTML string resource, rendered as styled text.
                    text = HtmlCompat.fromHtml(context.getString(R.string.couplet_contact_us), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    setOnClickListener { onContactClick(this@CoupleStyleFragment, it) }
                    setTextColor(Color.parseColor(coupletStyle.contactTextColor2))
                }
                tv1.setTextColor(Color.parseColor(coupletStyle.contactTextColor1))
                tv2.setTextColor(Color.parseColor(coupletStyle.contactTextColor1))
            }
        }
        private fun onContactClick(mFragment: CoupleStyleFragment, view: View) {
            // Forwards the fragment's current couplet to the injected CoupletSelectionListener.
            mFragment.feedback.onCoupletSelected(mFragment.couplet)
        }
    }
    /**
     * Positions map one-to-one to the style list, duplicated end pages included, and every page
     * inflates the same item layout.
     */
    inner class ViewAdapter(val items: List<CoupletStyle>) :
        RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                CoupletStyleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind2(items[position])
        override fun getItemCount(): Int = items.size
    }
}
