/*
 * Runs a tomato clock session screen: it reads a TCSetting from the launching intent, starts the
 * view model's timer with it, and swaps task and rest fragments as the view model's page-state
 * flow emits. A partial wake lock is taken in onCreate and released in onDestroy, while a toggle
 * adds or clears the window's keep-screen-on flag. Leaving through the exit button or back press
 * goes through a confirmation sheet that shows the repeat count before finishing. The companion's
 * start sends the same extra either here or to a splash activity, depending on a stored
 * preference.
 */
package com.tallalix.alarm.tomatoclock

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tallalix.alarm.R
import com.tallalix.alarm.ThemeBaseActivity
import com.tallalix.alarm.databinding.ActivityTomatoClockBinding
import com.tallalix.alarm.model.TCSetting
import com.tallalix.alarm.tomatoclock.widget.TcWidgetManager
import com.torlevia.commonlib.util.CalendarPrefs
import kotlinx.coroutines.launch

/**
 * @Description: 掌上番茄钟主页Activity
 */
class TomatoClockActivity : ThemeBaseActivity() {
    /**
     * Starts false to match the light-off icon that initView sets.
     */
    private var screenOn = false

    private val viewModel: TcViewModel by viewModels()

    private lateinit var binding: ActivityTomatoClockBinding

    /**
     * Keeps screenOn, the window flag, the toast and the icon in step on each tap; the view
     * argument is not read.
     */
    private fun toggleScreenOn(baseBinding: ActivityTomatoClockBinding, view: View) {
        if (!screenOn) {
            screenOn = true
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            Toast.makeText(this, R.string.tc_screen_on, Toast.LENGTH_SHORT).show()
            baseBinding.ivScreenLight.setImageResource(R.drawable.tc_light_on)
        } else {
            screenOn = false
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            Toast.makeText(this, R.string.tc_screen_off, Toast.LENGTH_SHORT).show()
            baseBinding.ivScreenLight.setImageResource(R.drawable.tc_light_off)
        }
    }

    private fun onExitClick(view: View) {
        confirmExit()
    }

    /**
     * Null until acquireWakeLock runs; kept so onDestroy can release the same lock.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    fun acquireWakeLock() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // A partial lock keeps the CPU running while the screen may turn off; it is acquired
        // without a timeout, so it lasts until onDestroy releases it.
        val lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Tc:WakelockTag")
        lock.acquire()
        wakeLock = lock
    }

    fun confirmExit() {
        val message = getString(R.string.tc_exit_task_ask)
        // Only a true answer shows the count toast and finishes; false leaves the session running.
        val callback: (Boolean) -> Unit = { exit ->
            if (exit) {
                // The exit toast reports viewModel.repeatCount through the tc_once_tc_count format
                // string.
                val tips = String.format(getString(R.string.tc_once_tc_count), viewModel.repeatCount)
                Toast.makeText(this@TomatoClockActivity, tips, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        NormalBottomSheetDialog(this@TomatoClockActivity, null, message, callback).show()
    }

    private fun showRestFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, TcRestFragment.newInstance())
        // Commits synchronously and allows state loss, because the CREATED-scoped collector can
        // deliver a state after onSaveInstanceState.
        fragmentTransaction.commitNowAllowingStateLoss()
    }


    private fun showTaskFragment(isFirst: Boolean) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, TcTaskFragment.newInstance())
        // Same replace into container as showRestFragment, so each state change leaves one
        // fragment there.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    fun initView() {
        with(binding) {
            ivScreenLight.setImageResource(R.drawable.tc_light_off)
            ivScreenLight.setOnClickListener { view -> toggleScreenOn(this, view) }
            btnExit.setOnClickListener { view -> onExitClick(view) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTomatoClockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 added the typed getSerializableExtra; older releases use the untyped form with a
        // cast.
        val setting: TCSetting? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(settingKey, TCSetting::class.java)
        } else {
            intent.getSerializableExtra(settingKey) as TCSetting
        }
        // The timer starts only when the extra was present.
        setting?.let {
            viewModel.startTimer(it)
        }
        observePageState()
        initView()
        acquireWakeLock()
    }

    override fun onDestroy() {
        super.onDestroy()
        // release throws if the lock is not held, so runCatching keeps onDestroy from failing.
        runCatching {
            wakeLock?.release()
        }
    }

    fun observePageState() {
        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is stopped, so fragments still switch in
            // the background; collection stops on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pageStateFlow.collect(::handlePageState)
            }
        }
    }

    private fun handlePageState(state: PageState) {
        // Content shows the task fragment, Loading the rest fragment, and Empty ends the activity.
        when (state) {
            PageState.Content -> {
                System.out.println("ccc showtask first")
                showTaskFragment(true)
            }

            PageState.Loading -> {
                System.out.println("ccc showtask rest")
                showRestFragment()
            }

            PageState.Empty -> {
                finish()
            }
        }
    }

    /**
     * Back goes through the same confirmation instead of finishing directly.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    companion object {
        /**
         * Shared by start, which writes the extra, and onCreate, which reads it.
         */
        val settingKey = "tc_setting"

        @JvmStatic
        fun start(context: Context, tcs: TCSetting) {
            // The preference "show_xy" defaults to true; only a stored false opens this activity
            // directly. NEW_TASK is set because context need not be an Activity.
            if (!CalendarPrefs.getBoolean(context, "show_xy", true)) {
                val intent = Intent(context, TomatoClockActivity::class.java)
                intent.putExtra(settingKey, tcs)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                // Resolved by name at runtime; Class.forName throws if the class is not present.
                val c = Class.forName("com.obtezo.zmcalendar.feature.splash.SplashActivity")
                val intent = Intent(context, c)
                intent.putExtra(settingKey, tcs)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun refreshWidget(context: Context) {
            TcWidgetManager.sendUpdateBroadcast(context)
        }
    }
}
