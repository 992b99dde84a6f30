/*
 * Hosts a nested NavHostFragment and handles the back button itself rather than letting the nested
 * controller do it. onViewCreated registers the back callback on the activity, logs every
 * destination change of the nested controller, and turns off that controller's own back handling.
 * On back, the callback either finishes DiaryActivity when the current destination is
 * editFragment, or pops the back stack.
 */
package com.obtezo.zmcalendar.feature.diary

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.tallalix.base.BindingFragment
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.databinding.FragmentDiaryBinding

class DiaryFragment : BindingFragment<FragmentDiaryBinding>() {
    private val tag: String = "DiaryFragment"

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Every destination change is logged at error level with the destination's string form.
        Log.e(tag, destination.toString())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 关闭fragment
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment
            .navController
            .addOnDestinationChangedListener { controller, destination, arguments ->
                onDestinationChanged(controller, destination, arguments)
            }
        // With the nested controller's own back handling off, back presses fall through to the
        // callback below.
        navHostFragment
            .navController
            .let { it as NavHostController }.enableOnBackPressed(false)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDiaryBinding {
        return FragmentDiaryBinding.inflate(inflater)
    }

    /**
     * Created enabled, so it takes back presses as soon as it is added. The controller it uses
     * comes from findNavController() on this fragment.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentDestination = findNavController().currentDestination
            // If the activity is not a DiaryActivity, the safe cast yields null and this branch
            // does nothing.
            if (currentDestination != null && currentDestination.id == R.id.editFragment) {
                (activity as? DiaryActivity)?.finish()
            } else {
                findNavController().popBackStack()

            }
        }
    }

}
