/*
 * A dialog that shows itself as soon as it is constructed, with content text formatted from num
 * and a password field. Confirm trims the entry, rejects it if empty or not exactly six
 * characters, and otherwise hands it to CallBack.clickConfirm and closes.
 */
package com.fenlatix.bluetoothscreen.widget

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.valsatra.androidutilskt.extension.ToastUtil
import com.fenlatix.bluetoothscreen.R

/*
* 光污染时的清冷弹框
*/
class ClearCoolDialog(context: Context, num:Int, private val callBack: ClearCoolDialog.CallBack
):
    AlertDialog.Builder(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_clear_cool_layout, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_clear_content2)
        val edtPwd= view.findViewById<TextView>(R.id.edt_pwd)
        val tvCancel = view.findViewById<TextView>(R.id.tv_clear_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_clear_confirm)
        tvContent.text = context.getString(R.string.tv_clear_content2,num)
        setView(view)
        // show() runs inside init, so building the object displays it; both buttons dismiss the
        // dialog it returns.
        val mCustomDialog = show()
        tvCancel.setOnClickListener { mCustomDialog.dismiss() }
        tvConfirm.setOnClickListener {
            if(edtPwd.text.toString().trim().isEmpty()){
                ToastUtil.shortToast(context.getString(R.string.tv_pwd_not_empty))
                return@setOnClickListener
            }
            // Checked after trimming, so " 123456 " passes as "123456", while "12345" shows a
            // toast and keeps the dialog open.
            if(edtPwd.text.toString().trim().length!=6){
                ToastUtil.shortToast(context.getString(R.string.tv_pwd_num_wrong))
                return@setOnClickListener
            }
            callBack.clickConfirm(edtPwd.text.toString().trim())
            mCustomDialog.dismiss()
        }

    }

    interface CallBack{
        fun clickConfirm(pwd: String)
    }
}
