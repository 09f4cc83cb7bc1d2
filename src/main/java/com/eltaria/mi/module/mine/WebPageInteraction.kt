/*
 * Object registered as the web page's script bridge; it declares no members.
 */
package com.eltaria.mi.module.mine

class WebPageInteraction
