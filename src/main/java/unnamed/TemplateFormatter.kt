package unnamed

// 文案模板：把替换表中的每个键换成它的值
object TemplateFormatter {
    fun format(template: String, replacements: Map<String, String>): String {
        var result = template
        for ((key, value) in replacements) {
            result = result.replace(key, value)
        }
        return result
    }
}
