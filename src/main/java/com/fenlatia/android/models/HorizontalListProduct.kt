/*
 * Defines read-only fields for a product tile: prices, quantity limits, rating, review count, tile
 * type and identifying text.
 */
package com.fenlatia.android.models

interface HorizontalListProduct {
    val salePrice :Double
    val maxQuantity :Int
    val minQuantity :Int
    val reviewCount : Int
    val rating : Int
    val tileType : TileType
    val id:String
    val imageUrl:String
    val name:String // product name
    val brand:String
    val price:Double
}
