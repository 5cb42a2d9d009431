/*
 * Adds nothing to BaseViewModel; ConfigActivity uses it as its view model.
 */
package com.teltavik.pmbook.ui.config

import android.app.Application
import com.teltavik.pmbook.base.BaseViewModel

class ConfigViewModel(application: Application) : BaseViewModel(application)
