/*
 * Decodes a backend page whose rows each carry a type and a JSON item, and keeps the rows in their
 * order.
 */
package com.garrilix.walk.home.presenter

import com.google.gson.Gson
import com.google.gson.JsonObject

/** A page of rows as the backend answers it (home/page, me/page): each row's type and its item. */
internal class RowsPage(val rows: List<Row>?) {
    /**
     * An item may be null; items() then reads the bean from an empty object, which leaves its
     * fields at their defaults.
     */
    class Row(val type: String, val item: JsonObject?)

    /** The rows' items, each read as the bean its type names; rows of other types are left out. */
    fun items(types: Map<String, Class<*>>): List<Any> =
        rows.orEmpty().mapNotNull { row -> types[row.type]?.let { gson.fromJson(row.item ?: JsonObject(), it) } }

    private companion object {
        val gson = Gson()
    }
}
