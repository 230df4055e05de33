/*
 * Maps between Usuario entities and UsuarioDto objects, and builds the authenticated-user view for
 * one application. The authenticated variants keep only the user's perfis whose aplicacao equals
 * the given one and flatten their operations into a list of código strings; the overload with a
 * passport string also passes it into the DTO. Update methods mutate and return the entity given.
 */
package br.gov.pa.controleacesso.converter;

import br.gov.pa.controleacesso.dto.UsuarioDto;
import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.entity.Operacao;
import br.gov.pa.controleacesso.entity.Perfil;
import br.gov.pa.controleacesso.entity.Usuario;

import java.util.ArrayList;

public final class UsuarioConverter {

  /**
   * trocouSenha is not passed to the entity constructor here, unlike in the entity-to-DTO
   * direction.
   */
  public static Usuario getUsuario(final UsuarioDto usuarioDto) {
    if (usuarioDto != null) {
      return new Usuario(usuarioDto.getId(), usuarioDto.getLogin(), usuarioDto.getNome(), usuarioDto.getSenha(),
              usuarioDto.getMatricula(), usuarioDto.getAtivo(), usuarioDto.getOrgao(), usuarioDto.getPerfis());
    }
    return null;
  }

  public static UsuarioDto getUsuarioDto(final Usuario usuario) {
    // Stays null when the user has no perfis collection, so the DTO then gets null rather than an
    // empty list; otherwise it becomes a new list holding the same Perfil objects.
    ArrayList<Perfil> perfis = null;
    if (usuario != null) {
      if (usuario.getPerfis() != null) {
        perfis = new ArrayList<>();
        for (final Perfil perfil : usuario.getPerfis()) {
          perfis.add(perfil);
        }
      }
      return new UsuarioDto(usuario.getId(), usuario.getLogin(), usuario.getNome(), usuario.getSenha(),
              usuario.getMatricula(), usuario.getAtivo(), usuario.getOrgao(), perfis, usuario.getTrocouSenha());
    }
    return null;
  }

  /**
   * For example, with profiles A (aplicacao X, operations c1 and c2) and B (aplicacao Y), calling
   * with X yields perfis [A] and operacoes [c1, c2]; an operation present in two matching profiles
   * is added twice. Both lists are empty, not null, when nothing matches.
   */
  public static UsuarioDto getUsuarioAutenticadoDto(final Usuario usuario, final Aplicacao aplicacao) {
    ArrayList<Perfil> perfis = null;
    ArrayList<String> operacoes = null;
    if (usuario != null) {
      operacoes = new ArrayList<>();
      perfis = new ArrayList<>();
      if (usuario.getPerfis() != null) {
        for (final Perfil perfil : usuario.getPerfis()) {
          // equals is called on the profile's aplicacao, so a profile whose aplicacao is null
          // throws NullPointerException.
          if (perfil.getAplicacao().equals(aplicacao)) {
            if (perfil.getOperacoes() != null) {
              for (final Operacao operacao : perfil.getOperacoes()) {
                operacoes.add(operacao.getCodigo());
              }
            }
            perfis.add(perfil);
          }
        }
      }
      return new UsuarioDto(usuario.getId(), usuario.getLogin(), usuario.getNome(), usuario.getSenha(),
              usuario.getMatricula(), usuario.getAtivo(), usuario.getOrgao(), perfis, usuario.getTrocouSenha(),
              operacoes);
    }
    return null;
  }

  public static Usuario getUsuarioAlterado(final UsuarioDto usuarioDto, final Usuario usuario) {
    usuario.setLogin(usuarioDto.getLogin());
    usuario.setNome(usuarioDto.getNome());
    usuario.setOrgao(usuarioDto.getOrgao());
    usuario.setMatricula(usuarioDto.getMatricula());
    // A null or blank senha, such as "  ", keeps the stored one; ativo and perfis are never
    // changed by this method.
    if (usuarioDto.getSenha() != null && usuarioDto.getSenha().trim().length() > 0) {
      usuario.setSenha(usuarioDto.getSenha());
    }
    return usuario;
  }

  public static Usuario getUsuarioDesativado(final UsuarioDto usuarioDto, final Usuario usuario) {
    usuario.setAtivo(usuarioDto.getAtivo());
    return usuario;
  }

  /**
   * Same filtering as the two-argument overload, then also hands passaport to the DTO constructor.
   */
  public static UsuarioDto getUsuarioAutenticadoDto(final Usuario usuario, final Aplicacao aplicacao,
          final String passaport) {
    ArrayList<Perfil> perfis = null;
    ArrayList<String> operacoes = null;
    if (usuario != null) {
      operacoes = new ArrayList<>();
      perfis = new ArrayList<>();
      if (usuario.getPerfis() != null) {
        for (final Perfil perfil : usuario.getPerfis()) {
          if (perfil.getAplicacao().equals(aplicacao)) {
            if (perfil.getOperacoes() != null) {
              for (final Operacao operacao : perfil.getOperacoes()) {
                operacoes.add(operacao.getCodigo());
              }
            }
            perfis.add(perfil);
          }
        }
      }
      return new UsuarioDto(usuario.getId(), usuario.getLogin(), usuario.getNome(), usuario.getSenha(),
              usuario.getMatricula(), usuario.getAtivo(), usuario.getOrgao(), perfis, usuario.getTrocouSenha(),
              operacoes, passaport);
    }
    return null;
  }
}
