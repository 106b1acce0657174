// Stand-in for Fabric Loader and Mixin.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.List;

import com.google.gson.*;

import net.fabricmc.api.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.Inject;

public final class Knot
{
	public static void main(String[] args) throws Exception
	{
		JsonObject mod = read("fabric.mod.json");

		// Unlike Mixin, which transforms classes as they load, an argument makes this rewrite
		// compiled class files in that folder and return.
		if (args.length > 0)
		{
			for (JsonElement config : mod.getAsJsonArray("mixins"))
			{
				JsonObject mixins = read(config.getAsString());

				for (JsonElement name : mixins.getAsJsonArray("mixins"))
				{
					weave(Path.of(args[0]), mixins.get("package").getAsString().replace('.', '/') + "/" + name.getAsString());
				}
			}

			return;
		}

		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
		{
			((ModInitializer) create(name)).onInitialize();
		}

		// Client entrypoints run in the same process as main ones, unlike on a dedicated server.
		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client"))
		{
			((ClientModInitializer) create(name)).onInitializeClient();
		}
	}

	private static Object create(JsonElement name) throws Exception
	{
		System.out.println("Knot: starting entrypoint " + name.getAsString());
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}

	private static JsonObject read(String resource)
	{
		return JsonParser.parseReader(new InputStreamReader(Knot.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}

	private static ClassNode load(Path file) throws Exception
	{
		ClassNode node = new ClassNode();
		new ClassReader(Files.readAllBytes(file)).accept(node, 0);
		return node;
	}

	private static void weave(Path folder, String mixinName) throws Exception
	{
		ClassNode mixin = load(folder.resolve(mixinName + ".class"));
		Path file = folder.resolve(((Type) firstValue(mixin.invisibleAnnotations, Mixin.class)).getInternalName() + ".class");
		ClassNode target = load(file);

		if ((mixin.access & Opcodes.ACC_INTERFACE) != 0)
		{
			if (target.interfaces.contains(mixin.name)) return;
			target.interfaces.add(mixin.name);
		}

		for (MethodNode handler : mixin.methods)
		{
			Object field = firstValue(handler.invisibleAnnotations, Accessor.class);
			Object method = firstValue(handler.invisibleAnnotations, Inject.class);

			if (field != null)
			{
				MethodNode getter = new MethodNode(Opcodes.ACC_PUBLIC, handler.name, handler.desc, null, null);
				getter.visitVarInsn(Opcodes.ALOAD, 0);
				getter.visitFieldInsn(Opcodes.GETFIELD, target.name, (String) field, Type.getReturnType(handler.desc).getDescriptor());
				getter.visitInsn(Opcodes.ARETURN);
				target.methods.add(getter);
			}

			for (MethodNode targetMethod : target.methods)
			{
				if (targetMethod.name.equals(method) && targetMethod.desc.equals(handler.desc))
				{
					// Unlike Mixin's injection at a point, the handler's body replaces the whole
					// target method.
					targetMethod.instructions = handler.instructions;
					targetMethod.localVariables = null;
				}
			}
		}

		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
		target.accept(writer);
		Files.write(file, writer.toByteArray());
	}

	private static Object firstValue(List<AnnotationNode> annotations, Class<?> type)
	{
		if (annotations != null)
		{
			for (AnnotationNode annotation : annotations)
			{
				if (annotation.desc.equals(Type.getDescriptor(type))) return annotation.values.get(1);
			}
		}

		return null;
	}
}
