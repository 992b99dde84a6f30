/*
 * Shows each TCSetting in the list as a row with name, edit and delete views, and passes clicks on
 * them to three abstract callbacks that a subclass implements.
 */
package com.tallalix.alarm.tomatoclock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.alarm.R
import com.tallalix.alarm.model.TCSetting

abstract class TCAdapter (val context: Context, val settings: MutableList<TCSetting>) :
    RecyclerView.Adapter<TCAdapter.TcViewHolder>() {
    inner class TcViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * Each lookup throws if tc_list_item lacks the id, so that layout must contain all three
         * views.
         */
        val nameView: TextView = itemView.findViewById<TextView>(R.id.tc_item_name)!!
        val editView: TextView = itemView.findViewById<TextView>(R.id.tc_item_edit)!!
        val deleteView: TextView = itemView.findViewById<TextView>(R.id.tc_item_delete)!!
    }

    abstract fun onNameClick(setting: TCSetting)
    abstract fun onEdit(setting: TCSetting)
    abstract fun onDelete(setting: TCSetting)

    /**
     * Clicks are handled by looking up the setting at the position this row was bound with.
     */
    override fun onBindViewHolder(holder: TcViewHolder, position: Int) {
        holder.nameView.text = settings[position].name
        holder.nameView.setOnClickListener { onNameClick(settings[position]) }
        holder.editView.setOnClickListener { onEdit(settings[position]) }
        holder.deleteView.setOnClickListener { onDelete(settings[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TcViewHolder {
        // Passing parent with attachToRoot false keeps the parent's layout params but leaves
        // attaching the row to RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.tc_list_item, parent, false)
        return TcViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The size is read live, so an empty list shows no rows.
        return settings.size
    }
}
