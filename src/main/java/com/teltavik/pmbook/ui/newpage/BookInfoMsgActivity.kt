/*
 * Declares BookInfoMsgActivity, a plain class with no body or supertype.
 */
package com.teltavik.pmbook.ui.newpage

class BookInfoMsgActivity
