package com.bralatra.xhr.core.common.constants

/**
 * A constant object that holds various supported file formats. This includes commonly used file formats for images,
 * documents, and files. This object can be used to validate whether a given file type is supported.
 */
object SupportedFormats {

    /**
     * Constant representing the image file formats supported by the app.
     * This list includes formats like PNG, JPG, and JPEG, which are commonly used for images.
     */
    val images = listOf("png", "jpg", "jpeg")

    /**
     * Constant representing the document file formats supported by the app.
     * This list includes formats like PDF, which is commonly used for document files.
     */
    val files = listOf("pdf")

    /**
     * Constant representing the PDF file format.
     * This is a single format for Portable Document Format files (.pdf).
     */
    const val PDF = "pdf"
}
