/*
 * Lists the player's TrackInfo entries as quality labels and highlights the one whose
 * vodDefinition equals currentTrack. currentTrack is a public var read only at bind time, so after
 * it changes the rows must be bound again before the highlight moves.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.nativeclass.TrackInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemVideoTrackInfoBinding

class TrackListAdapter(var currentTrack:String) : BaseQuickAdapter<TrackInfo, TrackListAdapter.MyViewHolder>() {



    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: TrackInfo?) {

        holder.binding.apply {
            item?.let {
                // Maps the definition code to a label, for example "SD" gives 高清. An unknown code
                // shows an empty label, yet the row still appears and is still highlighted if it
                // matches currentTrack.
                videoTrackTv.text = when(it.vodDefinition){
                    "FD"->"流畅"
                    "LD"->"标清"
                    "SD"->"高清"
                    "HD"->"超清"
                    else -> ""
                }
                videoTrackTv.isSelected = currentTrack == it.vodDefinition




            }
        }

    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {


        return MyViewHolder(parent = parent)
    }

    /**
     * Holder whose binding is inflated into [parent] unless one is passed in.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoTrackInfoBinding = ItemVideoTrackInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) :

        RecyclerView.ViewHolder(binding.root)


}
