#!/bin/bash
# Builds resources and classes, then starts MainActivity under Robolectric in its test.
set -e
npm ci
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -types aar jar bundle -retrieve 'target/lib/[artifact]-[revision].[ext]'
c=node_modules/@capacitor/android/capacitor/src/main
for f in target/lib/*.aar; do d=${f%.aar}
  unzip -qo $f -d $d && cp $d/classes.jar $d.jar
  p+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/values.xml
mkdir -p target/r
aapt package -f -m --auto-add-overlay -I target/lib/android-all-*.jar -M src/main/AndroidManifest.xml -A src/main/assets -A $c/assets \
  -S $c/res $(printf -- '-S %s ' target/lib/*/res) -J target/r -F target/app.ap_ --custom-package com.getcapacitor.android --extra-packages ${p:1}
javac -d target/classes -cp 'target/lib/*' $(find src $c/java target/r -name '*.java')
java -cp 'target/classes:src/test/resources:target/lib/*' org.junit.runner.JUnitCore bg.elderel.mobile.MainActivityTest
