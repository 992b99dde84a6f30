/*
 * Runs the teen home screen: a title bar above a two-column staggered grid of cards that the user
 * scrolls. onCreate sets things up in a fixed order. generateViewModel runs first, because the
 * location observer, the title binding and the adapter all read viewModel; init and the adapter
 * follow, and loadCards runs once the adapter exists. cardList is the one list that both this
 * activity and MainCardAdapter read, so each insert or removal here is paired with the matching
 * adapter call at the same index. The city reaches the screen two ways: the ACTION_LOCATION_CHOOSE
 * broadcast, registered in onCreate and unregistered in onDestroy, and the GET_LOCATION event on
 * EventBus.
 */
package com.obtezo.zmcalendar.feature.teen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.callback.AdCallback
import com.tallalix.schedule.entity.HomeWork
import com.tallalix.schedule.utils.NotificationSettingPreference
import com.gyf.immersionbar.ImmersionBar
import com.torlevia.commonlib.SettingsStore
import com.torlevia.commonlib.log.DebugLog
import com.torlevia.commonlib.network.bean.WeatherResp
import com.torlevia.commonlib.util.AppUpdater
import com.torlevia.commonlib.util.CalendarPrefs
import com.torlevia.commonlib.util.EventTracker
import com.torlevia.commonlib.util.ToastUtil
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.base.BaseActivity
import com.obtezo.zmcalendar.databinding.ActivityTeenMainBinding
import com.obtezo.zmcalendar.feature.main.CityListActivity
import com.obtezo.zmcalendar.feature.main.LocationLifecycleObserver
import com.obtezo.zmcalendar.viewModel.CalendarViewModel
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel
import com.obtezo.zmcalendar.widget.dialog.AddHomeWorkDialog
import com.obtezo.zmcalendar.widget.main.adapter.MainCardAdapter
import com.obtezo.zmcalendar.widget.main.adapter.MainCardType
import dd.OnItemScrollListener
import drag.OnStartDragListener
import app.timepicker.TimePickerHelper
import event.EventBus
import app.helper.DensityUtil2
import me.jessyan.autosize.utils.ScreenUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.helper.CardListStore
import app.helper.DateHelper
import app.listener.PageEventListener
import java.util.Calendar
import java.util.Date

class TeenMainActivity : BaseActivity(), AdCallback, OnStartDragListener, OnItemScrollListener {

    /**
     * Assigned in generateViewModel, before any other setup step reads it.
     */
    private lateinit var viewModel: MainActivityViewModel

    private lateinit var binding: ActivityTeenMainBinding
    private lateinit var locationLifecycleObserver: LocationLifecycleObserver
    /**
     * Created in onCreate only after init, so the ?. calls skip any adapter work requested before
     * then.
     */
    private var cardAdapter: MainCardAdapter? = null

    private lateinit var calendarViewModel: CalendarViewModel
    /**
     * Replaced by a new dialog on each add-button click; the click lambda reads this field only
     * later, when a button in that dialog is pressed, so by then it holds that dialog.
     */
    private lateinit var addWorkDialog: AddHomeWorkDialog

    /**
     * An empty city label means no city is known yet, so location is requested; otherwise the city
     * already shown is pushed to the view model.
     */
    override fun onAdReady() {
        val isNeedLocation = binding.includeTitle.tvCity.text.toString()
        if (TextUtils.isEmpty(isNeedLocation)) {
            // 手动检查和请求定位
            locationLifecycleObserver.checkAndRequestLocation()
        } else {
            viewModel.setCity(isNeedLocation)
        }
    }

    /**
     * Pulls the list back when an item has gone too high in the window, but only while viewListTop
     * has no visible area on screen.
     */
    override fun onItemScroll(view: View) {
        val h = view.measuredHeight
        val h2 = binding.addModule.measuredHeight
        val topMargin = DensityUtil2.dp2px(59.0f)

        // True when viewListTop has any part visible on screen; the scroll below happens only when
        // it is false.
        val m = binding.viewListTop.getGlobalVisibleRect(Rect())

        // 获取视图在屏幕上的位置
        val location2 = IntArray(2)
        binding.addModule.getLocationInWindow(location2)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val y = location[1]

        val offset = y - binding.flTitle.measuredHeight - 200
        if (offset < 0) {
            if (!m) {
                binding.rvMainCard.scrollBy(0, offset)
            }
        }
    }

    /**
     * Selecting the same date again reloads that day's data, which picks up changes made on other
     * screens; the tomato card and stats are reloaded the same way.
     */
    override fun onResume() {
        super.onResume()
        // 主动刷新一下 当前日期 对应的 闹钟列表数据
        viewModel.selectDate(viewModel.selectedDate.value)
        cardAdapter?.refreshTomato()
        viewModel.loadTomatoStats()
    }

    /**
     * Sends the task to the background instead of finishing, so this activity and its state stay
     * alive.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    /**
     * Registration can fail and only gets logged; unregistering a receiver that was never
     * registered throws IllegalArgumentException, which this catch absorbs.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(locationChooseReceiver)
        } catch (e: Exception) {
            DebugLog.e("unregisterReceiver$e")
        }
        super.onDestroy()
    }


    /**
     * Passed by reference to MainCardAdapter, so the adapter reads it directly rather than a copy.
     */
    private val cardList: MutableList<MainCardType> = ArrayList()

    /**
     * Each card type is one fixed instance, and every contains check tests against these same
     * objects, so a card cannot be added twice.
     */
    private val cardType102 = MainCardType(102)
    private val cardType10001 = MainCardType(10001)
    private val cardType103 = MainCardType(103)

    /**
     * Not restored by loadCards; only the dayAlarmsLive observer in onCreate inserts or removes
     * it.
     */
    private var homeWorkCard = MainCardType(1001)
    private val headerCard = MainCardType(1000)
    private var cardType1002 = MainCardType(1002)
    private var cardType1003 = MainCardType(1003)

    companion object {
        // Storage key for the saved card order that loadCards reads.
        const val TEEN_MAIN_LIST_KEY = "MMKV_KEY_TEEN_MAIN_LIST"

        // A null context is ignored and nothing starts.
        fun startTeenMainActivity(activity: Context?) {
            if (activity == null) return
            activity.startActivity(Intent(activity, TeenMainActivity::class.java))
        }
    }

    /**
     * The header always goes at index 0. Types in the saved list are added in saved order, then
     * the remaining fixed cards follow. For saved [103, 102] the result is header, 103, 102, 1002,
     * 1003, 10001. Saved types with no case in addCardOfType are dropped. Calling this again adds
     * nothing new.
     */
    private fun loadCards() {
        if (!cardList.contains(headerCard)) cardList.add(0, headerCard)

        val typeToken = MainCardListToken().type
        var list: ArrayList<MainCardType>? =
            CardListStore.getObjectByType(TEEN_MAIN_LIST_KEY, typeToken)

        if (list.isNullOrEmpty()) {
            addFixedCards()
        } else {
            val numList = list.count()

            for (i in 0 until numList) {
                val type = list[i].type
                addCardOfType(type)
            }
            // Appends any fixed card the saved list left out, so each of the five always shows
            // even when the saved order is partial.
            addFixedCards()
        }
        // A full refresh, since any number of cards may have been added above.
        cardAdapter?.notifyDataSetChanged()
    }

    /**
     * Default order when nothing is saved: 1002, 1003, 102, 10001, 103. Cards already in the list
     * keep their place.
     */
    private fun addFixedCards() {
        if (!cardList.contains(cardType1002)) cardList.add(cardType1002)
        if (!cardList.contains(cardType1003)) cardList.add(cardType1003)
        if (!cardList.contains(cardType102)) cardList.add(cardType102)
        if (!cardList.contains(cardType10001)) cardList.add(cardType10001)
        if (!cardList.contains(cardType103)) cardList.add(cardType103)
    }

    /**
     * Only the five fixed types are handled; any other value, including 1000 and 1001, is a no-op.
     */
    private fun addCardOfType(type: Int) {
        when (type) {
            102 -> if (!cardList.contains(cardType102)) cardList.add(cardType102)
            1002 -> if (!cardList.contains(cardType1002)) cardList.add(cardType1002)
            1003 -> if (!cardList.contains(cardType1003)) cardList.add(cardType1003)
            10001 -> if (!cardList.contains(cardType10001)) cardList.add(cardType10001)
            103 -> if (!cardList.contains(cardType103)) cardList.add(cardType103)
        }
    }

    private fun initTopView() {
        // The six flags turn on only the first three picker columns (year, month, day), so no time
        // is chosen; the callback makes the picked date the selected date.
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            viewModel.selectDate(date)
        }.setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        ).setOutSideCancelable(false)


        // Giving the include its view model and lifecycle owner lets its LiveData bindings update
        // the title.
        binding.includeTitle.setViewModel(viewModel)
        binding.includeTitle.setLifecycleOwner(this)

        binding.includeTitle.setViewAction(object : PageEventListener {
            override fun onPageShow() {
            }

            // Opens the settings screen, looked up by class name; if that class is not found, the
            // stack trace is printed and nothing opens.
            override fun onPageFail() {
                try {
                    val tClass: Class<*> =
                        Class.forName("com.obtezo.zmcalendar.feature.setting.SettingNewActivity")
                    val intent = Intent(this@TeenMainActivity, tClass)
                    startActivity(intent)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }

            override fun onPageClick() {
                TODO("Not yet implemented")
            }

            // Seeds the picker with the selected date, or with now when none is set, and opens it
            // through TimePickerHelper using pvTime from above.
            override fun onPageHide() {
                EventTracker.logEvent(this@TeenMainActivity, "Hg_ChoseDate_Click")
                // date 设置到 选择日期控件
                val calendar = Calendar.getInstance()
                calendar.time = viewModel.selectedDate.value ?: Date()
                TimePickerHelper().createLunarAwarePicker(
                    this@TeenMainActivity,
                    "选择日期",
                    calendar,
                    pvTime,
                    null
                )
                    .show()
            }

            // Opens the city list with the current city's name, or an empty string when any link
            // from weather to city is null.
            override fun onPageDismiss() {
                val weather: WeatherResp? = viewModel.getWeather()
                // 跳转去城市列表页面
                if (weather == null || weather.data == null || weather.data.city == null) {
                    CityListActivity.start(this@TeenMainActivity, "")
                } else {
                    CityListActivity.start(
                        this@TeenMainActivity,
                        weather.data.city.name
                    )
                }
            }
        })

    }

    private fun registerLocationReceiver() {
        // 注册BroadcastReceiver
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_LOCATION_CHOOSE")

        try {
            // A failure is only logged, and the screen keeps running without location broadcasts.
            registerReceiver(locationChooseReceiver, intentFilter)
        } catch (e: Exception) {
            DebugLog.e("registerReceiver$e")
        }
    }

    private fun init() {
        // 隐藏模式切换按钮
        binding.includeTitle.changeMode.visibility = View.GONE
        binding.includeTitle.goSearch.visibility = View.GONE
        binding.includeTitle.goAlarmPage.visibility = View.GONE
        // 显示设置按钮
        binding.includeTitle.ivSetting.visibility = View.VISIBLE
        binding.includeTitle.ivSetting.setImageResource(R.mipmap.icon_setting_white)

        initTopView()

        // A tap also hides the first-run tomato tip.
        binding.addModule.setOnClickListener {
            EventTracker.logEvent(this, "homework_addtask")
            binding.tipsTomato.visibility = View.GONE
            val curSelectDate: Date? = viewModel.selectedDate.value

            // Allows adding only for today or a later date. Today matches by its yyyy-MM-dd string
            // even though the selected time may be earlier than now; tomorrow passes because now
            // is before it; yesterday fails both checks and shows the toast.
            if (DateHelper.getToday().equals(ToastUtil.formatDate(curSelectDate, "yyyy-MM-dd")) || Calendar.getInstance().time.before(curSelectDate) ) {
                addWorkDialog =
                    AddHomeWorkDialog(this, R.style.CustomDialog) { v: View ->
                        when (v.id) {
                            R.id.cancel -> addWorkDialog.dismiss()
                            R.id.agree -> {
                                val newHomeWork = HomeWork()
                                newHomeWork.name = addWorkDialog.workNameText
                                newHomeWork.durationTime =
                                    addWorkDialog.workTimeText.toLong()
                                val date: Date? = viewModel.selectedDate.value
                                viewModel.addHomeWork(newHomeWork)
                                addWorkDialog.dismiss()
                            }
                        }
                    }
                addWorkDialog.setCanceledOnTouchOutside(true)
                addWorkDialog.setCancelable(true)
                addWorkDialog.show()
            } else {
                ToastUtil.showToast(this, "只能创建今天和未来的作业")
            }
        }

        // The LiveData holds a View visibility constant and is applied as is.
        viewModel.todayButtonVisibility.observe(this, Observer {
            binding.todayMain.visibility = it
        })
        // 返回今天，多次点击也跳转到顶部
        binding.todayMain.setOnClickListener {
            binding.rvMainCard.scrollToPosition(0)
            viewModel.selectDate(Date())
        }

        // Applies the saved style once at start, then again on every change to the "style"
        // setting.
        applyStyle(SettingsStore.getSavedStyle(this))
        // Observe style changes and update button backgrounds
        SettingsStore.getLiveDataByKey("style", Int::class.javaPrimitiveType)
            .observe(this) { style ->
                applyStyle(style)
            }

        // 番茄钟使用描述
        if (CalendarPrefs.getBoolean(this, "tomato_show_tips_key", true)) {
            // The flag is cleared before the tip is shown, so the tip appears only on the first
            // launch that reaches here.
            CalendarPrefs.putBoolean(this, "tomato_show_tips_key", false)
            binding.tipsTomato.visibility = View.VISIBLE
        }
    }

    // 添加闹钟后会刷新当天的闹钟列表，根据情况添加或删除作业卡片
    private fun removeCard(type: Int) {
        val j = cardList.size

        var index = -1
        for (i in 0 until j) {
            if (type == cardList[i].type) {
                index = i
                break
            }
        }

        if (index >= 0) {
            // Uses the same index in both places so the list and the adapter stay in step.
            cardList.removeAt(index) // 从 cardList 中删除 卡片
            cardAdapter?.removeItemAt(index) // 视图中删除 卡片
        }
    }

    /**
     * Style 1 maps to style_two_color and style 2 to style_three_color; any other value, 0
     * included, falls back to style_one_color. Title icons and text are set to white for every
     * style, and only the title background and the add-button image change.
     */
    private fun applyStyle(style: Int) {
        val selectedColor: Int
        when (style) {
            1 -> {
                selectedColor = resources.getColor(R.color.style_two_color)
            }

            2 -> {
                selectedColor = resources.getColor(R.color.style_three_color)
            }

            else -> {
                selectedColor = resources.getColor(R.color.style_one_color)
            }
        }
        binding.includeTitle.ivLocation.setImageResource(R.mipmap.ic_main_location_white)
        binding.includeTitle.ivSmallLocationWarning.setImageResource(R.mipmap.ic_weather_warning_white)
        binding.includeTitle.tvCity.setTextColor(Color.WHITE)
        binding.includeTitle.tvDate.setTextColor(Color.WHITE)
        binding.flTitle.setBackgroundColor(selectedColor)
        when (style) {
            1 -> binding.addModule.setImageResource(R.mipmap.add_manager3)
            2 -> binding.addModule.setImageResource(R.mipmap.add_manager4)
            else -> binding.addModule.setImageResource(R.mipmap.add_manager2)
        }
    }

    /**
     * Any non-empty name replaces the city label; setCity is called with the extra even when it is
     * missing or empty.
     */
    private val locationChooseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // 定位
            val action = intent.action
            if ("ACTION_LOCATION_CHOOSE" == action) {
                val locationName = intent.getStringExtra("EXTRA_LOCATION")

                if (!TextUtils.isEmpty(locationName)) {
                    binding.includeTitle.tvCity.text = locationName
                }
                viewModel.setCity(locationName)
            }
        }
    }

    /**
     * Handles only request code 0 with RESULT_OK; a null data Intent ends handling before the
     * request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        when (requestCode) {
            0 -> {
                if (resultCode == RESULT_OK) {
                    val position = data.getIntExtra("key_position", -1)
                    val realTime = data.getLongExtra("key_real_time", 0)
                    // A position of -1, the default when the extra is absent, skips the homework
                    // time update.
                    if (position != -1) {
                        cardAdapter?.updateHomeWorkTime(position, realTime)
                    }

                    // Counts one finished tomato: with 4 stored, both the LiveData and the saved
                    // preference become 5. When the LiveData has no value yet, nothing is counted.
                    val oldTimes = viewModel.tomatoFinishTimes.value
                    if (oldTimes != null) {
                        viewModel.tomatoFinishTimes.value = oldTimes + 1
                        NotificationSettingPreference.getInstance(application)
                            .putLongPref("tomato_finish_times_key", oldTimes + 1)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeenMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the title by the status bar height, so its content starts below the status bar
        // while its background extends behind it.
        binding.flTitle.setPadding(
            0, ScreenUtils.getStatusBarHeight(), 0, 0
        )

        // 应用启动时自动尝试进行定位，不需要用户点击。
        generateViewModel()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        // Built after generateViewModel because it takes viewModel; registering it with the
        // lifecycle lets it react to this activity's lifecycle events.
        locationLifecycleObserver = LocationLifecycleObserver(
            this,
            this,
            binding.includeTitle.missLocatingWarningLayout,
            viewModel
        )
        this.lifecycle.addObserver(locationLifecycleObserver)

        init()

        // 初始化 cardAdapter
        cardAdapter =
            MainCardAdapter(cardList, this, this, viewModel, calendarViewModel, this, this)
        cardAdapter!!.setActivity(this)
        // Two columns with vertical scrolling; item heights may differ per column.
        val gridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.rvMainCard.layoutManager = gridLayoutManager
        binding.rvMainCard.adapter = cardAdapter

        loadCards()

        // 监听当前日期对应的闹钟，主要日期切换时闹钟列表会变化
        viewModel.dayAlarmsLive.observe(this) { schedules ->
                if (schedules.isEmpty()) {
                    removeCard(1001)
                } else {
                    if (!cardList.contains(homeWorkCard)) {
                        cardList.add(1, homeWorkCard)
                        cardAdapter!!.insertItemAt(1)
                    }
                }
            }

        initObserver()

        registerLocationReceiver()
    }

    /**
     * The event payload is ignored; any GET_LOCATION event triggers the location check.
     */
    val locationObserver: Observer<String> = Observer<String> { _: String ->
        // 请求定位权限
        locationLifecycleObserver.checkAndRequestLocation()
    }

    /**
     * Runs the update check only while the activity is not finishing; the payload is ignored.
     */
    private val upgradeObserver = Observer<String> { _: String ->
        if (!this.isFinishing) {
            AppUpdater.init(application, "xiaomi")
            AppUpdater.checkUpdate(this, true, "xiaomi")
        }
    }


    /**
     * Both view models are scoped to this activity, so they survive configuration changes and are
     * the same instances handed to the adapter.
     */
    private fun generateViewModel() {
        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        calendarViewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
    }

    private fun initObserver() {
        val messageBus = EventBus
        // Tied to this screen's lifecycle: an event sent while it is stopped is handled when it
        // starts again, and the bus lets go of locationObserver at destroy.
        messageBus.observe(this, "GET_LOCATION", false, locationObserver)
        messageBus.observe(
            this,
            "SELF_UPGRADE_MESSAGE",
            false,
            upgradeObserver
        )
    }

    /**
     * Drag starts reported by the adapter have no effect here.
     */
    override fun onStartDrag(view: View?) {
    }
}
