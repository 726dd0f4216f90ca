/*
 * Shows a dialog listing the recorder configs from the injected MicRecorderConfigs, sorted by
 * ascending sample rate. onCreateDialog reads the current rate from the "SampleRate" argument,
 * then attaches the adapter, and the row with that rate is highlighted. Tapping a row reports its
 * config to the context cast as Listener only when the rate differs from the current one. The
 * dialog is dismissed in either case.
 */
package app.settings.vm

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.micconfig.MicRecorderConfigs
import app.detector.config.MicRecorderConfig
import priridex.com.simplebpmdetector.R
import org.koin.android.ext.android.inject

class MicrophoneCaptureSelectionDialogFragment : DialogFragment() {

    interface Listener {
        fun onSampleRateSelected(selected: MicRecorderConfig)
    }

    private val repository by inject<MicRecorderConfigs>()
    private var sampleRate = 0
    private val unselectedColor by lazy { 0 }
    private val selectedColor by lazy {
        val typedValue = TypedValue()
        activity!!.theme.resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true)
        typedValue.data
    }

    private val adapter = object : RecyclerView.Adapter<MicrophoneViewHolder>() {

        // The adapter is a property initializer, so this sorted copy is built once per fragment
        // instance and does not follow later changes in the repository.
        private val configs = repository
                .getAvailableConfigs()
                .sortedBy { it.sampleRate }

        override fun onBindViewHolder(holder: MicrophoneViewHolder, position: Int) {
            with(holder) {
                config = configs[position]
                val sampleRateText = String.format("%,d", config.sampleRate)
                // Sample rate divided by buffer size in samples gives buffers per second, for
                // example 44100 / 4410 = 10.0. This is double division, so a zero buffer size
                // yields Infinity or NaN instead of throwing.
                val sampleRateDescription = String.format("%.1f", (config.sampleRate.toDouble() / config.pcmBufferSizeSamples))
                label.text = resources.getString(R.string.settings_mic_config_selection_item, sampleRateText, sampleRateDescription)
                // The background is reset on every bind, because recycled rows would otherwise
                // keep an earlier highlight.
                val backgroundColor = if (sampleRate == config.sampleRate) selectedColor else unselectedColor
                itemView.setBackgroundColor(backgroundColor)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MicrophoneViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_microphone_capture, parent, false)
        )

        override fun getItemCount() = configs.size
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument gives 0, so no row is highlighted unless some config reports a zero
        // rate.
        sampleRate = arguments?.getInt("SampleRate") ?: 0
        val view = RecyclerView(context!!)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setLayoutManager(LinearLayoutManager(context))
        view.setAdapter(adapter)
        return AlertDialog.Builder(context!!)
                .setView(view)
                .create()
    }

    inner class MicrophoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var config: MicRecorderConfig
        val label: TextView = itemView.findViewById(R.id.textView)

        init {
            itemView.setOnClickListener {
                // Choosing the current rate again only closes the dialog, so the listener is told
                // about real changes only.
                if (config.sampleRate != sampleRate) {
                    val listener = context as Listener
                    listener.onSampleRateSelected(config)
                }
                dismiss()
            }
        }
    }
}
