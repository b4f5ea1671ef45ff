package delivery

import app.catalog.Product

/** A fast-delivery pack (row cell_fast_delivery_pack): its delivery options and the products it holds. */
class Presenter(val options: List<DeliveryOption>?, val details: List<Product>?)
