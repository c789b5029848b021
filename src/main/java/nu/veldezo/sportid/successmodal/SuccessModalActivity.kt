package nu.veldezo.sportid.successmodal

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.auth.BaseActivity
import app.auth.RankingData
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Confirmation shown after a SportID action (for example after a password-reset e-mail was
 * requested): an optional icon ("icon", a drawable id), title and description ("title",
 * "description", string ids), tinted with the accent colour of "extra_customization". With
 * "close_automatically" it closes by itself after a short while; a tap closes it at once.
 */
class SuccessModalActivity : BaseActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_modal)

        val customization = intent.getParcelableExtra<RankingData>("extra_customization")
        customization?.ids?.takeIf { it.size == 2 }?.run {
            overridePendingTransition(first(), this[1])
        }

        val icon = findViewById<ImageView>(R.id.icon)
        (intent.getSerializableExtra("icon") as Int?)?.let { icon.setImageResource(it) } ?: run { icon.visibility = View.GONE }
        customization?.rank?.let { icon.imageTintList = ColorStateList.valueOf(it) }
        (intent.getSerializableExtra("title") as Int?)?.let { findViewById<TextView>(R.id.title).setText(it) }
        (intent.getSerializableExtra("description") as Int?)?.let { findViewById<TextView>(R.id.description).setText(it) }

        findViewById<View>(R.id.content).setOnClickListener { finish() }
        if (intent.getBooleanExtra("close_automatically", false)) {
            handler.postDelayed({ finish() }, CLOSE_DELAY_MILLIS)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val CLOSE_DELAY_MILLIS = 2000L
    }
}
