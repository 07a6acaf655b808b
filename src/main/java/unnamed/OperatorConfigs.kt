package unnamed

class OperatorConfigs(
    var chinaMobileConfig: OperatorConfig = OperatorConfig(true, 3300000),
    var chinaTelecomConfig: OperatorConfig = OperatorConfig(true, 3300000),
    var chinaUnicomConfig: OperatorConfig = OperatorConfig(true, 40000)
) {

    fun copyFrom(newConfig: OperatorConfigs) {
        chinaMobileConfig = newConfig.chinaMobileConfig
        chinaTelecomConfig = newConfig.chinaTelecomConfig
        chinaUnicomConfig = newConfig.chinaUnicomConfig
    }
}
