/*
 * Holds one agreement's type, title and text, each empty by default.
 */
package com.teltavik.pmbook.ui.newpage.entity

data class AgreementEntity(var agtType: String = "", var title: String = "", var content: String = "")
