/*
 * Base class for the app's activities. onCreate styles the system bars through SystemBar and
 * inflates the layout from getLayoutId. It then creates the ViewModel whose class is the
 * subclass's first type argument, runs the subclass hooks and registers with EventBus, which
 * onDestroy undoes. Key events go first to resumed BaseFragment children, and onActivityResult
 * runs a one-shot callback stored by request code. onCreate, startActivity, startActivityForResult
 * and finish are final, so subclasses shape the screen only through the hooks.
 */
package com.dev.toolsmeta.aichatgpt.base

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dev.toolsmeta.aichatgpt.R
import com.lxj.xpopup.impl.LoadingPopupView
import systembar.SystemBar
import app.system.DeviceUtils
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : ViewModel> : AppCompatActivity() {
    interface OnResultCallback {
        fun onResult()
    }

    lateinit var viewModel: VM
    var loadingPopup: LoadingPopupView? = null

    /**
     * Held in a Lazy so the SparseArray, with initial capacity 1, is built only on the first
     * callbacks.value access.
     */
    private val callbacks: Lazy<SparseArray<OnResultCallback?>> = lazy { SparseArray<OnResultCallback?>(1) }

    lateinit var rootView: View

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hide the navigation bar, tint it and let the content fit the system windows
        val systemBar = SystemBar.with(this)
        systemBar.params.barHide = 4
        if (DeviceUtils.isLegacyNavigationBar()) {
            val params = systemBar.params
            val barHide = params.barHide
            params.hideNavigationBar = barHide == 2 || barHide == 3
        }
        val navigationColor = ContextCompat.getColor(
            systemBar.activity,
            R.color.default_color
        )
        val barParams = systemBar.params
        barParams.navigationBarColor = navigationColor
        barParams.navigationBarDarkIcon = false
        systemBar.params.fitsSystemWindows = true
        // A fitsType already set to a nonzero value is kept, and only 0 is replaced.
        if (systemBar.fitsType == 0) {
            systemBar.fitsType = 4
        }
        systemBar.init()
        // A layout id of 0 or less skips inflation, so no content view is set and rootView stays
        // uninitialized.
        if (getLayoutId() > 0) {
            rootView = LayoutInflater.from(this).inflate(getLayoutId(), null)
            setContentView(rootView)
        }
        // The subclass must extend BaseActivity directly with a concrete type, such as
        // BaseActivity<SomeViewModel>. If an intermediate class without type arguments sits
        // between them, the ParameterizedType cast throws.
        viewModel =
            ViewModelProvider(this).get(
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
            )

        // The hooks run after viewModel is set: the binding is made (initBinding or initData)
        // before initView uses it.
        initBinding()
        initData()
        initView()

        // This registration is paired with the unregister call in onDestroy.
        org.simple.eventbus.EventBus.getDefault().register(this)
    }

    final override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
    }


    override fun onDestroy() {
        super.onDestroy()
        org.simple.eventbus.EventBus.getDefault().unregister(this)
    }

    //获取布局ID
    abstract fun getLayoutId(): Int

    //初始化控件
    abstract fun initView()

    //初始化数据
    open fun initData() {}

    // Screens that build their binding here instead of in initData
    open fun initBinding() {}

    /**
     * Throws UninitializedPropertyAccessException when getLayoutId returned 0 or less, since
     * rootView was then never assigned.
     */
    fun getContentView(): View = rootView


    /**
     * A callback stored for requestCode runs once and is then removed, and the result is not
     * passed to super in that case. Request codes with no callback go to super as usual.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = callbacks.value.get(requestCode)
        if (callback != null) {
            callback.onResult()
            callbacks.value.remove(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    final override fun finish() {
        super.finish()
    }

    final override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    /**
     * Fragments are asked in supportFragmentManager order, and ones not RESUMED are skipped. The
     * first whose dispatchKeyEvent returns true consumes the event before the activity's default
     * handling.
     */
    final override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BaseFragment<*, *, *>) {
                if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    continue
                }
                if (fragment.dispatchKeyEvent(event)) {
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }


    /**
     * setIntent makes later getIntent calls return this intent rather than the one that launched
     * the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }


}
