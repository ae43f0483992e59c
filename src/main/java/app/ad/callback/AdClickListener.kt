package app.ad.callback

import android.view.View

/**
 * 广告点击监听
 */

interface AdClickListener : View.OnClickListener
