#!/bin/sh
# Called by pom.xml before compiling: Maven can't follow the AndroidX POMs, so the flattened list
# in android-deps.txt is resolved alone, each library's classes are unpacked into target/classes
# (androidx.test:monitor into target/test-classes) and the resources are linked by Debian's aapt
# into R classes and the resource APK that Robolectric reads. Usage: sh prep.sh LOCAL_REPOSITORY
set -e
t=$PWD/target
d=$t/android
if [ ! -f $d/done ]; then
  mkdir -p $d $t/classes $t/test-classes
  {
    echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>'
    while IFS=: read g a v p; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$p</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done < android-deps.txt
    echo '</dependencies></project>'
  } > $d/pom.xml
  mvn -B -q -f $d/pom.xml dependency:copy-dependencies -DoutputDirectory=$d -Dmaven.repo.local="$1"
  for f in $d/*.jar; do unzip -qo $f -d $t/classes; done
  for f in $d/*.aar; do
    n=${f%.aar}
    unzip -qo $f -d $n
    out=$t/classes
    case $f in */monitor-*) out=$t/test-classes ;; esac
    for j in $n/classes.jar $n/libs/*.jar; do
      if [ -f $j ]; then unzip -qo $j -d $out; fi
    done
  done
  # Debian's aapt knows no <id name=.../>, only its older form.
  find $d -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  # framework-res is API 29: a package "android" declares android:lStar (API 31) at its real id.
  mkdir -p $t/lstar/res/values
  echo '<manifest package="android"/>' > $t/lstar/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $t/lstar/res/values/attrs.xml
  aapt package -f -x -M $t/lstar/AndroidManifest.xml -S $t/lstar/res -F $t/lstar.apk
  touch $d/done
fi
res= packages=
for n in $d/*/; do
  if [ -d $n/res ]; then res="$res -S $n/res"; fi
  if [ -s $n/R.txt ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)"
  fi
done
rm -rf $t/r
mkdir -p $t/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --min-sdk-version 23 -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -I $t/lstar.apk -S src/main/res $res \
  --extra-packages ${packages#:} -J $t/r -F $t/resources.ap_ 2>&1 | grep -vE 'is beyond|entry count inconsistent' || :
javac -nowarn -d $t/classes $(find $t/r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=net.zenbenor.carburoid\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
