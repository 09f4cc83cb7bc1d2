/*
 * Converts text between Chinese script forms and maps language codes to translation codes and
 * display names, all driven by the device's default Locale. transitionContent asks getLanguage for
 * a 1/2/3 category and picks changeFamiliar, changeComplex or no change. getTranslateLanguage,
 * getLanguage(String) and getLocaleLanguage share the TranslateSupportLanguage entries, treat "in"
 * as Indonesian and fall back to English. Callers reach the class through the lazily created
 * instance in the companion.
 */
package com.ixnonix.common.util

import com.ixnonix.common.enumb.TranslateSupportLanguage
import java.util.Locale
import taobe.tec.jcc.JChineseConvertor

class ConvertLanguageUtil {

    /**
     * Passes the text to JChineseConvertor's s2t. Any exception is printed and the result becomes
     * an empty string, not null, so callers can't tell a failed conversion from empty input.
     */
    fun changeComplex(changeText: String?): String? {
        return try {
            JChineseConvertor.getInstance().s2t(changeText)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Same pattern as changeComplex but calls t2s; failures also give an empty string.
     */
    fun changeFamiliar(changeText: String?): String? {
        return try {
            JChineseConvertor.getInstance().t2s(changeText)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * Category 1 runs t2s and category 2 runs s2t; category 3 (non-Chinese) returns the input
     * unchanged. For example, a zh-TW device is category 2, so the text goes through
     * changeComplex.
     */
    fun transitionContent(content:String?):String? {
        var bsPushMsg =content
        when (getLanguage()) {
            1 -> bsPushMsg =changeFamiliar(bsPushMsg)
            2 -> bsPushMsg =changeComplex(bsPushMsg) }
        return bsPushMsg
    }

    // 1: simplified Chinese (zh-CN), 2: other Chinese, 3: non-Chinese
   fun getLanguage(): Int {
       val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country
        // endsWith on the language and country codes decides the category. Example: a zh_HK locale
        // matches "zh" but not "CN", so it returns 2; en_US returns 3.
        return if (language.endsWith("zh")) {
            if (country.endsWith("CN")) 1 else 2
        } else 3
    }
    /**
     * Maps an app language code to that entry's bdLang. Unknown codes, including an empty string,
     * get English.
     */
    fun getTranslateLanguage(selectedLanguage: String):String {
        return when (selectedLanguage) {
            TranslateSupportLanguage.zh.language->  TranslateSupportLanguage.zh.bdLang
            TranslateSupportLanguage.cht.language->  TranslateSupportLanguage.cht.bdLang
            TranslateSupportLanguage.en.language->  TranslateSupportLanguage.en.bdLang
            TranslateSupportLanguage.ar.language->  TranslateSupportLanguage.ar.bdLang
            TranslateSupportLanguage.ru.language->  TranslateSupportLanguage.ru.bdLang
            TranslateSupportLanguage.fr.language->  TranslateSupportLanguage.fr.bdLang
            TranslateSupportLanguage.de.language->  TranslateSupportLanguage.de.bdLang
            TranslateSupportLanguage.hi.language->  TranslateSupportLanguage.hi.bdLang
            TranslateSupportLanguage.id.language->  TranslateSupportLanguage.id.bdLang
            TranslateSupportLanguage.ko.language->  TranslateSupportLanguage.ko.bdLang
            TranslateSupportLanguage.ms.language->  TranslateSupportLanguage.ms.bdLang
            TranslateSupportLanguage.es.language->  TranslateSupportLanguage.es.bdLang
            TranslateSupportLanguage.pt.language->  TranslateSupportLanguage.pt.bdLang
            TranslateSupportLanguage.ja.language->  TranslateSupportLanguage.ja.bdLang
            TranslateSupportLanguage.it.language->  TranslateSupportLanguage.it.bdLang
            TranslateSupportLanguage.tr.language->  TranslateSupportLanguage.tr.bdLang
            TranslateSupportLanguage.vi.language->  TranslateSupportLanguage.vi.bdLang
            TranslateSupportLanguage.th.language->  TranslateSupportLanguage.th.bdLang
            "in"->  TranslateSupportLanguage.id.bdLang
            else ->  TranslateSupportLanguage.en.bdLang
        }
    }
    /**
     * Same lookup as getTranslateLanguage, but it returns displayName and also falls back to
     * English.
     */
    fun getLanguage(selectedLanguage: String):String {
        return when (selectedLanguage) {
            TranslateSupportLanguage.zh.language->  TranslateSupportLanguage.zh.displayName
            TranslateSupportLanguage.cht.language->  TranslateSupportLanguage.cht.displayName
            TranslateSupportLanguage.en.language->  TranslateSupportLanguage.en.displayName
            TranslateSupportLanguage.ar.language->  TranslateSupportLanguage.ar.displayName
            TranslateSupportLanguage.ru.language->  TranslateSupportLanguage.ru.displayName
            TranslateSupportLanguage.fr.language->  TranslateSupportLanguage.fr.displayName
            TranslateSupportLanguage.de.language->  TranslateSupportLanguage.de.displayName
            TranslateSupportLanguage.hi.language->  TranslateSupportLanguage.hi.displayName
            TranslateSupportLanguage.id.language->  TranslateSupportLanguage.id.displayName
            TranslateSupportLanguage.ko.language->  TranslateSupportLanguage.ko.displayName
            TranslateSupportLanguage.ms.language->  TranslateSupportLanguage.ms.displayName
            TranslateSupportLanguage.es.language->  TranslateSupportLanguage.es.displayName
            TranslateSupportLanguage.pt.language->  TranslateSupportLanguage.pt.displayName
            TranslateSupportLanguage.ja.language->  TranslateSupportLanguage.ja.displayName
            TranslateSupportLanguage.it.language->  TranslateSupportLanguage.it.displayName
            TranslateSupportLanguage.tr.language->  TranslateSupportLanguage.tr.displayName
            TranslateSupportLanguage.vi.language->  TranslateSupportLanguage.vi.displayName
            TranslateSupportLanguage.th.language->  TranslateSupportLanguage.th.displayName
            "in"->  TranslateSupportLanguage.id.displayName
            else ->  TranslateSupportLanguage.en.displayName
        }
    }

    /**
     * Turns the device locale into one of the TranslateSupportLanguage codes. This value is the
     * input that getTranslateLanguage and getLanguage(String) expect.
     */
    fun getLocaleLanguage():String {
        return when (Locale.getDefault().language) {
            // Chinese is split by country: only a country ending in "CN" gives the zh code. Any
            // other Chinese locale, such as zh_TW, gives the cht code.
            TranslateSupportLanguage.zh.language->
                if ((Locale.getDefault().country).endsWith("CN")) {
                    TranslateSupportLanguage.zh.language
                } else {
                    TranslateSupportLanguage.cht.language
                }
            TranslateSupportLanguage.en.language -> Locale.getDefault().language
            TranslateSupportLanguage.ar.language -> Locale.getDefault().language
            TranslateSupportLanguage.ru.language -> Locale.getDefault().language
            TranslateSupportLanguage.fr.language -> Locale.getDefault().language
            TranslateSupportLanguage.de.language -> Locale.getDefault().language
            TranslateSupportLanguage.hi.language -> Locale.getDefault().language
            // The id branch returns the enum's own code instead of the device's, which matches how
            // the "in" branch is handled.
            TranslateSupportLanguage.id.language ->  TranslateSupportLanguage.id.language
            TranslateSupportLanguage.ko.language -> Locale.getDefault().language
            TranslateSupportLanguage.ms.language -> Locale.getDefault().language
            TranslateSupportLanguage.es.language -> Locale.getDefault().language
            TranslateSupportLanguage.pt.language -> Locale.getDefault().language
            TranslateSupportLanguage.ja.language -> Locale.getDefault().language
            TranslateSupportLanguage.it.language -> Locale.getDefault().language
            TranslateSupportLanguage.tr.language -> Locale.getDefault().language
            TranslateSupportLanguage.vi.language -> Locale.getDefault().language
            TranslateSupportLanguage.th.language -> Locale.getDefault().language
            "in"-> TranslateSupportLanguage.id.language
            else -> TranslateSupportLanguage.en.language
        }
    }

    /**
     * Holds the shared instance. ConvertLanguageUtil has no state, so it doesn't matter which
     * instance a caller gets.
     */
    companion object {
        private var mInstance: ConvertLanguageUtil? = null
        val instance: ConvertLanguageUtil?
            get() {
                // The first check skips the lock once the instance exists. The second check inside
                // the lock stops two threads that both saw null from each creating an instance.
                if (mInstance == null) {
                    synchronized(ConvertLanguageUtil::class.java) {
                        if (mInstance == null) mInstance = ConvertLanguageUtil()
                    }
                }
                return mInstance
            }
    }
}
