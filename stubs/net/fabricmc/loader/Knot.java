// Stand-in for Fabric Loader's start, which no registry here serves: it starts the mod's entrypoints.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Knot
{
	public static void main(String[] args) throws Exception
	{
		JsonObject entrypoints = read("fabric.mod.json").getAsJsonObject("entrypoints");

		for (JsonElement name : entrypoints.getAsJsonArray("main"))
		{
			((ModInitializer) create(name)).onInitialize();
		}

		for (JsonElement name : entrypoints.getAsJsonArray("client"))
		{
			((ClientModInitializer) create(name)).onInitializeClient();
		}
	}

	private static Object create(JsonElement name) throws Exception
	{
		System.out.println("Knot: starting entrypoint " + name.getAsString());
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}

	private static JsonObject read(String resource) throws Exception
	{
		try (Reader reader = new InputStreamReader(Knot.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8))
		{
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
