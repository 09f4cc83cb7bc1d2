/*
 * Declares CallFloatWindow as an empty class with no fields or methods.
 */
package com.eltaria.mi.module.message.call

class CallFloatWindow {

}
