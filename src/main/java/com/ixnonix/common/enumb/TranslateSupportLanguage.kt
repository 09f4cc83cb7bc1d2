/*
 * Lists the languages offered for translation. Each entry pairs the app's language code with the
 * code sent to the translation service and a name in its own script. Several pairs differ, e.g. ar
 * becomes ara and ja becomes jp.
 */
package com.ixnonix.common.enumb

/**
 * 支持翻译的语言
 * @param language 应用内使用的语言代码（用户的 selectedLanguage）
 * @param bdLang 翻译接口使用的语言代码
 * @param displayName 显示给用户的语言名称
 */
enum class TranslateSupportLanguage(val language: String, val bdLang: String, val displayName: String) {
    zh("zh", "zh", "简体中文"),
    cht("cht", "cht", "繁體中文"),
    en("en", "en", "English"),
    ar("ar", "ara", "العربية"),
    ru("ru", "ru", "Русский"),
    fr("fr", "fra", "Français"),
    de("de", "de", "Deutsch"),
    hi("hi", "hi", "हिन्दी"),
    id("id", "id", "Bahasa Indonesia"),
    ko("ko", "kor", "한국어"),
    ms("ms", "may", "Bahasa Melayu"),
    es("es", "spa", "Español"),
    pt("pt", "pt", "Português"),
    ja("ja", "jp", "日本語"),
    it("it", "it", "Italiano"),
    tr("tr", "tr", "Türkçe"),
    vi("vi", "vie", "Tiếng Việt"),
    th("th", "th", "ไทย")
}
