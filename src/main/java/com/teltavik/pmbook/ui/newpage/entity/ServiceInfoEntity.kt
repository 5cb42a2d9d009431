package com.teltavik.pmbook.ui.newpage.entity

/** The agt/getCustServiceDetail reply: the service account's QR picture and name. */
data class ServiceInfoEntity(var custServiceUrl: String? = null, var custServiceName: String? = null)
