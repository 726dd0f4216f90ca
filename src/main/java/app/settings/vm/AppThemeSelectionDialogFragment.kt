/*
 * Shows a dialog listing every Theme value in a vertical list, where each row previews the theme's
 * style config and shows its label. onCreateDialog reads the "SelectedThemeName" argument before
 * the adapter is attached, so the first bind can already highlight the row whose style config name
 * matches it. Tapping a row casts the fragment's context to Listener and hands over that row's
 * style config, so the host must implement Listener. The dialog is then dismissed.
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
import app.bus.AppTheme
import app.detector.config.Theme
import priridex.com.simplebpmdetector.R
import priridex.com.simplebpmdetector.widget.AppThemeView

class AppThemeSelectionDialogFragment : DialogFragment() {

    interface Listener {
        fun onThemeSelected(config: AppTheme)
    }

    private val unselectedColor by lazy { 0 }
    /**
     * The colour comes from the activity theme's colorControlHighlight attribute, resolved with
     * references followed so that data holds the colour itself. Because the value is lazy, it is
     * resolved only at the first bind, and the activity must be attached by then.
     */
    private val highlightColor by lazy {
        val typedValue = TypedValue()
        activity!!.theme.resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true)
        typedValue.data
    }
    private var selectedThemeName: String? = null

    private val adapter = object : RecyclerView.Adapter<AppThemeViewHolder>() {
        private val themes = Theme.values()

        override fun onBindViewHolder(holder: AppThemeViewHolder, position: Int) {
            val theme = themes[position]
            holder.item = theme
            holder.appThemeView.setAppTheme(theme.styleConfig)

            holder.nameView.setText(theme.labelResId)

            // Rows are compared by style config name, not by Theme, so every Theme sharing the
            // selected config's name is highlighted.
            val color =
                    if (theme.styleConfig.name == selectedThemeName) highlightColor
                    else unselectedColor
            // The background is set on every bind, because a recycled row would otherwise keep the
            // highlight from an earlier position.
            holder.itemView.setBackgroundColor(color)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                AppThemeViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.list_item_app_theme_settings, parent, false)
                )

        override fun getItemCount() = themes.size

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        selectedThemeName = arguments?.getString("SelectedThemeName") ?: ""
        val view = RecyclerView(context!!)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setLayoutManager(LinearLayoutManager(context))
        view.setAdapter(adapter)
        return AlertDialog.Builder(context!!)
                .setView(view)
                .create()
    }

    inner class AppThemeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val appThemeView = itemView.findViewById<AppThemeView>(R.id.appThemeView)
        val nameView = itemView.findViewById<TextView>(R.id.textView)
        /**
         * Assigned in each bind before the row can be clicked, so the click handler reports the
         * theme the row currently shows.
         */
        lateinit var item: Theme
        init {
            itemView.setOnClickListener {
                val listener = context as Listener
                listener.onThemeSelected(item.styleConfig)
                dismiss()
            }
        }
    }
}
