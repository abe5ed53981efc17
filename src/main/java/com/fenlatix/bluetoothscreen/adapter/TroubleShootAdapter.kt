/*
 * Binds each TroubleShootingBean to one row of item_trouble_layout, copying its number, time, type
 * and info into four text views.
 */
package com.fenlatix.bluetoothscreen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatix.bluetoothscreen.R
import com.fenlatix.bluetoothscreen.bean.TroubleShootingBean

class TroubleShootAdapter(strList:ArrayList<TroubleShootingBean>):
    BaseQuickAdapter<TroubleShootingBean, BaseViewHolder>(R.layout.item_trouble_layout,strList) {
    override fun convert(holder: BaseViewHolder, item: TroubleShootingBean) {
        // num is turned into a String first, and each chained setText works on the holder returned
        // by the call before it.
        holder.setText(R.id.tv_sn, item.num.toString())
            ?.setText(R.id.tv_downtime, item.time)
            ?.setText(R.id.tv_fault_type, item.type)
            ?.setText(R.id.tv_accident_details, item.info)

    }
}
