#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project dir, after
# dependency:copy-dependencies has put every resolved AAR into target/aar.
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes: javac, kotlinc and surefire all see them there;
#  2. links app + AAR resources with aapt2 into target/resources.ap_ (Robolectric's binary resources);
#  3. compiles R.java for the app package and for the package of every AAR with an R.txt into target/classes.
set -e
T=target FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/r && mkdir -p $T/aar-x $T/r $T/classes
R= P=
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename $a .aar)
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d/res.zip && R="$R -R $d/res.zip"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt2 compile --dir src/main/res -o $T/aar-x/app-res.zip
# -R = overlay, the last one wins: the app's own resources go last
aapt2 link -o $T/resources.ap_ --manifest src/main/AndroidManifest.xml -I $FW --auto-add-overlay \
  $R -R $T/aar-x/app-res.zip --java $T/r --extra-packages ${P#:}
javac -nowarn -d $T/classes $(find $T/r -name R.java)
rm -rf $T/aar   # so that the next build's copy-dependencies leaves no AAR of an old version behind
