package unnamed

 @Suppress("UNUSED") object StringConstants {
    @JvmField public val textB=StringDecoder.decode("")
    @JvmField public val textC=StringDecoder.decode("")
    @JvmField public val textD=StringDecoder.decode("")
    @JvmField public val textE=StringDecoder.decode("")
    @JvmField public val textF=StringDecoder.decode("")
    @JvmField public val textG=StringDecoder.decode("")
    @JvmField public val textH=StringDecoder.decode("")
    @JvmField public val textI=StringDecoder.decode("")
    @JvmField public val textJ=StringDecoder.decode("")
    @JvmField public val textK=StringDecoder.decode("")
    @JvmField public val textL=StringDecoder.decode("")
    @JvmField public val textM=StringDecoder.decode("")
    @JvmField public val textN=StringDecoder.decode("")
    @JvmField public val textO=StringDecoder.decode("")
    @JvmField public val textP=StringDecoder.decode("")
    @JvmField public val textQ=StringDecoder.decode("")
    @JvmField public val textR=StringDecoder.decode("")
    @JvmField public val textS=StringDecoder.decode("")
    @JvmField public val textT=StringDecoder.decode("")
    @JvmField public val textU=StringDecoder.decode("")
    @JvmField public val textV=StringDecoder.decode("")
    @JvmField public val textW=StringDecoder.decode("")
    @JvmField public val textX=StringDecoder.decode("")
    @JvmField public val textY=StringDecoder.decode("")
    @JvmField public val textZ=StringDecoder.decode("")
    @JvmField public val textA0=StringDecoder.decode("")
    @JvmField public val textB0=StringDecoder.decode("")
    @JvmField public val textC0=StringDecoder.decode("")
    @JvmField public val textD0=StringDecoder.decode("")
    @JvmField public val textE0=StringDecoder.decode("")
    @JvmField public val textF0=StringDecoder.decode("")
    @JvmField public val textG0=StringDecoder.decode("")
    @JvmField public val textH0=StringDecoder.decode("")
    @JvmField public val textI0=StringDecoder.decode("")
    @JvmField public val textUpperA=StringDecoder.decode("")
    @JvmField public val textUpperB=StringDecoder.decode("")

    @JvmField public val textUpperC=StringDecoder.decode("")

    @JvmField public val textUpperD=StringDecoder.decode("")

    @JvmField public val textUpperE=StringDecoder.decode("")

    @JvmField public val textUpperF=StringDecoder.decode("")

    @JvmField public val textUpperG=StringDecoder.decode("")

    @JvmField public val textUpperH=StringDecoder.decode("")

    @JvmField public val textUpperI=StringDecoder.decode("")

    @JvmField public val textUpperJ=StringDecoder.decode("")

    @JvmField public val textUpperK=StringDecoder.decode("")

    @JvmField public val textUpperL=StringDecoder.decode("")

    @JvmField public val textUpperM=StringDecoder.decode("")

    @JvmField public val textUpperN=StringDecoder.decode("")

    @JvmField public val textUpperO=StringDecoder.decode("")

    @JvmField public val textUpperP=StringDecoder.decode("")

    @JvmField public val textUpperQ=StringDecoder.decode("")

    @JvmField public val textUpperR=StringDecoder.decode("")

    @JvmField public val textUpperS=StringDecoder.decode("")

    @JvmField public val textUpperT=StringDecoder.decode("")

    @JvmField public val textUpperU=StringDecoder.decode("")

    @JvmField public val textUpperV=StringDecoder.decode("")

    @JvmField public val textUpperW=StringDecoder.decode("")

    @JvmField public val textUpperX=StringDecoder.decode("")

    @JvmField public val textUpperY=StringDecoder.decode("")

    @JvmField public val textUpperZ=StringDecoder.decode("")
}
