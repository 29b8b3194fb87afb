package unnamed

/**
 * The four kinds of plan, in the order PlainViewModel lists them.
 */
enum class PlainType(val title: String) {
    Plain1("紧急不重要"),
    Plain2("重要且紧急"),
    Plain3("不紧急不重要"),
    Plain4("重要不紧急")
}
