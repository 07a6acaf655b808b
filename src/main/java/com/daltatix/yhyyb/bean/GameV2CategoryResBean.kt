/*
 * Declares an empty class marked @Keep so code shrinking keeps it.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
class GameV2CategoryResBean
