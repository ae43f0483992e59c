/*
 * Base class for fragments typed by their host activity, view binding and ViewModel. onCreateView
 * inflates the layout, builds the binding through createBinding, creates the ViewModel from the
 * third type argument and then calls initView and initData, registering with EventBus first when
 * enabled. onDestroyView clears rootView and onDetach clears mActivity, and these are the values
 * getView and getContext return. onResume calls lazyLoad on the first resume after each view
 * creation and again on most later resumes.
 */
package com.dev.toolsmeta.aichatgpt.base

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dev.toolsmeta.aichatgpt.ui.fragment.ChatFragment
import org.simple.eventbus.EventBus
import app.logging.Logger
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<A : BaseActivity<*>, B : ViewBinding, VM : ViewModel> : Fragment() {


    lateinit var binding: B

    /**
     * Returns rootView, so this is null before onCreateView and after onDestroyView.
     */
    final override fun getView(): View? {
        return rootView
    }
    var rootView: View? = null
    var mActivity: A? = null
    /**
     * Returns the host stored in onAttach, so this is null before onAttach and after onDetach.
     */
    final override fun getContext(): Context? {
        return mActivity
    }
    lateinit var viewModel: VM

    var loaded = false

    final fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        for (fragment in childFragmentManager.fragments) {
            if (fragment is BaseFragment<*, *, *>) {
                if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    continue
                }
                if (fragment.dispatchKeyEvent(event)) {
                    return true
                }
            }
        }
        // Both when blocks are empty, so the result is true only when a resumed child BaseFragment
        // returned true.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
            }
        } else if (event?.action == KeyEvent.ACTION_UP) {
            when (event.keyCode) {
            }
        }
        return false
    }


    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because of erasure the cast to A is unchecked, so a host of another type fails only
        // where a member of A is used.
        mActivity = requireActivity() as A
    }


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null here leaves binding and viewModel uninitialized and skips EventBus
        // registration.
        if (getLayoutId() <= 0) return null
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }
        // Reset so every new view gets lazyLoad on its next resume.
        loaded = false
        // Any Exception from inflation, binding, ViewModel creation, initView or initData is
        // logged and turns into a null view. By that point EventBus registration has already
        // happened.
        try {
            rootView = inflater.inflate(getLayoutId(), container, false)
            binding = createBinding(rootView!!) as B
            viewModel =
                ViewModelProvider(this)[(javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[2] as Class<VM>]
            initView()
            initData()
        } catch (e: Exception) {
            Logger.log(" error $e")
            return null
        }
        return rootView
    }


    override fun onDestroy() {
        super.onDestroy()
        loaded = false
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        // Uses the same check as registration, so isEventBusEnabled must return the same answer
        // both times.
        if (isEventBusEnabled())
            EventBus.getDefault().unregister(this)
    }

    final override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    // getLayoutId
    abstract fun getLayoutId(): Int

    //initView
    abstract fun initView()

    //initData
    abstract fun initData()


    abstract fun createBinding(view: View): ViewBinding


    open fun isEventBusEnabled() = this is ChatFragment


    open fun lazyLoad() {

    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        } else {
            // Later resumes repeat lazyLoad unless the activity is only STARTED.
            if (mActivity?.lifecycle?.currentState != Lifecycle.State.STARTED) {
                // With mActivity null the chain yields null, which is not STARTED, so lazyLoad
                // still runs.
                lazyLoad()
            }
        }
    }


}
