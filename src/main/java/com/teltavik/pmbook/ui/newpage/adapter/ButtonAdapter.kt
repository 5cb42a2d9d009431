/*
 * Shows one page of shortcut buttons from ButtonEntity items, each row with a name, a top icon and
 * a count badge. updateData replaces the whole list, and a tap on a row posts the button's name on
 * the LiveEventBus key click_mine_but for any observer of that key.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.entity.ButtonEntity

class ButtonAdapter : RecyclerView.Adapter<ButtonAdapter.ButtonViewHolder>() {
    private var buttons: List<ButtonEntity> = emptyList()

    // 动态更新数据
    fun updateData(newData: List<ButtonEntity>) {
        buttons = newData
        // Every row is rebound because no difference between the old list and the new one is
        // computed.
        notifyDataSetChanged()
    }

    inner class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val button = view.findViewById<TextView>(R.id.name)
        private val badgeView: TextView = view.findViewById<TextView>(R.id.platfrom_msg_tip)
        fun bind(data: ButtonEntity) {
            button.text = data.name
            // The icon from data.iconRes is placed as the top compound drawable at its intrinsic
            // size.
            button.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(itemView.context, data.iconRes),
                null,
                null
            )
            badgeView.visibility = if (data.count > 0) View.VISIBLE else View.GONE
            // The badge text caps at 99: a count of 150 shows 99+, and a count of 7 shows 7; the
            // line above hides the badge for 0 or below.
            badgeView.text = if (data.count > 99) "99+" else data.count.toString()
            itemView.setOnClickListener {
                val name = data.name
                LiveEventBus.get<String>("click_mine_but").post(name)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mine_page_view, parent, false)
        return ButtonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        holder.bind(buttons[position])
    }

    override fun getItemCount() = buttons.size
}
