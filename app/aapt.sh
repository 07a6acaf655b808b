# Merges the app's and the libraries' resources with aapt: R.java for every package, and the resource apk that Robolectric loads.
set -e
R=..; A=../libs/target/aars; T=target
S=(); P=()
for m in $A/*/AndroidManifest.xml; do
  d=$(dirname $m); [ -d $d/res ] && S+=(-S $d/res)
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $m))
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M $R/src/main/AndroidManifest.xml -S $R/src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $(IFS=:; echo "com.daltatix.yhyyb.game.bussiness:${P[*]}")
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$(cd $R; pwd)/src/main/AndroidManifest.xml
android_custom_package=com.daltatix.yhyyb
P
