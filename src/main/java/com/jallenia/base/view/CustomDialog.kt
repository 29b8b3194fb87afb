package com.jallenia.base.view

import android.app.Dialog
import android.content.Context
import com.alarmclock.customdesktop.R

/**
 * A full-screen dialog on a transparent window; the content view draws the card.
 */
class CustomDialog(context: Context) : Dialog(context, R.style.NormalDialogStyle)
