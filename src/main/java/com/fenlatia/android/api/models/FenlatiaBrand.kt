/*
 * Lists the three brand constants; no members follow the constant list.
 */
package com.fenlatia.android.api.models

enum class FenlatiaBrand {
    OSHKOSH,
    FENLATIA,
    SKIPHOP;


}
