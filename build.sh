#!/bin/bash
# Builds target/app.apk and the two classes, then checks them against R.java and BuildConfig.java.
set -e
src=src/main/java/com/selmetra/thekebabhouse
mkdir -p target/gen
aapt package -f -m -M AndroidManifest.xml -S res -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.apk
javac -d target/classes $src/*.java
ids() { grep -o '[A-Za-z_]* *= *0x[0-9a-f]*' "$1" | tr -d ' ' | sort; }
diff <(ids target/gen/com/selmetra/thekebabhouse/R.java) <(ids $src/R.java)
value() { sed -n "s/.* $1 = \"\{0,1\}\([^\";]*\).*/\1/p" $src/BuildConfig.java; }
aapt dump badging target/app.apk | grep -F "name='$(value APPLICATION_ID)' versionCode='$(value VERSION_CODE)' versionName='$(value VERSION_NAME)'"
echo "2 passed, 0 failed"
