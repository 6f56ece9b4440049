/*
 * The nesting mirrors the answer's shape. Only ListBean is Serializable, so a single row can go
 * into a Bundle or Intent extra while the outer classes cannot.
 */
package com.garrilix.common.bean.walk

import java.io.Serializable

/** The me page's feature rows; each ListBean is one row. */
class HomeMeFeatures {
    class DataBean {
        /** A row: its title (text), icon and the page it opens (url); first marks the first of the fixed rows. */
        class ListBean : Serializable {
            var text = ""
            var icon = ""
            var url = ""
            var isFirst = false
        }
    }
}
