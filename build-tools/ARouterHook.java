// ARouterHook: the platform's asm hook on ARouter (com.bravinex.mobile.caicommonkit.core.asm.ARouterUtils),
// which the app's Gradle build inserted into the arouter-api classes and Maven does not. ARouterUtils's
// buildPostcardFromUri/Path/Group return null when the input can be routed as it is, otherwise the Postcard
// to use (e.g. for a full address, which _ARouter.build(String) alone refuses). This puts at the start of
//   _ARouter.build(Uri), build(String), build(String, String, Boolean):
//     Postcard p = ARouterUtils.buildPostcardFromX(args); if (p != null) return p;
// Run by exec-maven-plugin after AarTool has taken the AAR classes, with ASM on the class path:
//   java -cp <classpath> build-tools/ARouterHook.java <classesDir>
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;

public class ARouterHook {
  static final String UTILS = "com/bravinex/mobile/caicommonkit/core/asm/ARouterUtils";
  static final String POSTCARD = "com/alibaba/android/arouter/facade/Postcard";
  static final Map<String, String> HOOKS = Map.of(
      "(Landroid/net/Uri;)L" + POSTCARD + ";", "buildPostcardFromUri",
      "(Ljava/lang/String;)L" + POSTCARD + ";", "buildPostcardFromPath",
      "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Boolean;)L" + POSTCARD + ";", "buildPostcardFromGroup");

  public static void main(String[] args) throws Exception {
    Path file = Path.of(args[0], "com/alibaba/android/arouter/launcher/_ARouter.class");
    byte[] in = Files.readAllBytes(file);
    if (new String(in, StandardCharsets.ISO_8859_1).contains(UTILS)) {
      System.out.println("[ARouterHook] " + file + " already hooked");
      return;
    }
    ClassReader reader = new ClassReader(in);
    ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
    int[] hooked = {0};
    reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
      @Override
      public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
        MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
        String util = name.equals("build") ? HOOKS.get(desc) : null;
        if (util == null) return mv;
        hooked[0]++;
        return new MethodVisitor(Opcodes.ASM8, mv) {
          @Override
          public void visitCode() {
            super.visitCode();
            Type[] params = Type.getArgumentTypes(desc);
            Object[] locals = new Object[params.length + 1];
            locals[0] = "com/alibaba/android/arouter/launcher/_ARouter";
            for (int i = 0; i < params.length; i++) {
              mv.visitVarInsn(Opcodes.ALOAD, i + 1);
              locals[i + 1] = params[i].getInternalName();
            }
            mv.visitMethodInsn(Opcodes.INVOKESTATIC, UTILS, util, desc, false);
            mv.visitInsn(Opcodes.DUP);
            Label routeAsIs = new Label();
            mv.visitJumpInsn(Opcodes.IFNULL, routeAsIs);
            mv.visitInsn(Opcodes.ARETURN);
            mv.visitLabel(routeAsIs);
            mv.visitFrame(Opcodes.F_NEW, locals.length, locals, 1, new Object[] {POSTCARD});
            mv.visitInsn(Opcodes.POP);
          }
        };
      }
    }, ClassReader.EXPAND_FRAMES);
    if (hooked[0] != 3) throw new IllegalStateException("found " + hooked[0] + " of the 3 _ARouter.build methods");
    Files.write(file, writer.toByteArray());
    System.out.println("[ARouterHook] hooked " + file);
  }
}
