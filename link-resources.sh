#!/usr/bin/env bash
# Run by the pom at generate-sources, from the project's root, after Maven has copied every AAR of
# the dependency tree into target/aar. Unpacks them, puts their classes on the class path
# (target/classes), links the app's resources with theirs through Debian's aapt into
# target/resources.ap_, writes the libraries' R classes, and tells Robolectric where the linked
# app is.
set -euo pipefail
t=$PWD/target
mkdir -p "$t/classes" "$t/generated-sources/aapt" "$t/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for file in "$t"/aar/*.aar; do
  aar=${file%.aar}/
  rm -rf "$aar" && mkdir "$aar" && (cd "$aar" && jar xf "$file")
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && (cd "$t/classes" && jar xf "$jar")
  done
  if [ -d "$aar"res ]; then
    # aapt knows ids only as <item type="id">, not aapt2's <id>.
    find "$aar"res -path "*/values*/*.xml" -exec sed -i "s/<id name=/<item type=\"id\" name=/" {} +
    res+=(-S "$aar"res)
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)")
done
# Debian's framework-res.apk (Android 10) lacks android:lStar, which androidx.core declares.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$t/android-all-14.jar" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
# The app's own R.java, with its pinned ids, is compiled from src/main/java.
rm "$t/generated-sources/aapt/com/belnenix/juwaonline/app/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.belnenix.juwaonline.app
PROPS
